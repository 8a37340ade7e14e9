package app.quiz.ads;

import android.util.Log;

import com.galronor.cdl.QuizActivity;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Load callback for the quiz interstitial; a load error is only logged.
 */
public class QuizAdLoader extends InterstitialAdLoadCallback {

    public final QuizActivity activity;

    public QuizAdLoader(QuizActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // Handle the error
        Log.i("QuizActivity", loadAdError.getMessage());
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        activity.mInterstitialAd = interstitialAd;
        Log.i("QuizActivity", "onAdLoaded");
        // The content callback is attached before the ad is shown at the end of the quiz, so
        // dismissal opens the score screen.
        interstitialAd.setFullScreenContentCallback(new QuizAdCallback(this));
    }
}
