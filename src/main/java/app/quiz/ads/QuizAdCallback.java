package app.quiz.ads;

import android.util.Log;

import com.galronor.cdl.QuizActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Fullscreen content callback for the quiz ad; the score screen opens when the ad is dismissed or
 * fails to show.
 */
public class QuizAdCallback  extends FullScreenContentCallback {
    public final QuizAdLoader loader;

    public QuizAdCallback(QuizAdLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Called when fullscreen content is dismissed.
        QuizActivity.openScoreScreen(loader.activity);
        Log.d("TAG", "The ad was dismissed.");
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // Called when fullscreen content failed to show.
        QuizActivity.openScoreScreen(loader.activity);
        Log.d("TAG", "The ad failed to show.");
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // Called when ad is shown.
        Log.d("TAG", "The ad was shown.");
    }
}
