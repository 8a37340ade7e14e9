package app.quiz.ads;

import android.util.Log;

import c.c.b.b.a.k;
import c.c.b.b.a.w.a_2;
import c.c.b.b.a.w.b_2;

import com.galronor.cdl.QuizActivity;

/**
 * Load callback for the quiz interstitial; a load error is only logged.
 */
public class QuizAdLoader extends b_2 {

    public final QuizActivity activity;

    public QuizAdLoader(QuizActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(k loadAdError) {
        // Handle the error
        Log.i("QuizActivity", loadAdError.b);
    }

    @Override
    public void b(Object mInterstitialAd) {
        a_2 interstitialAd = (a_2) mInterstitialAd;
        activity.mInterstitialAd = interstitialAd;
        Log.i("QuizActivity", "onAdLoaded");
        // The content callback is attached before the ad is shown at the end of the quiz, so
        // dismissal opens the score screen.
        interstitialAd.b(new QuizAdCallback(this));
    }
}
