/*
 * Interstitial-ad callbacks for the tests screen. Whether the ad is dismissed or fails to show,
 * the activity drops its ad reference and opens QuizActivity for the selected test.
 */
package app.quiz.ads;

import android.content.Intent;
import android.util.Log;

import com.galronor.cdl.QuizActivity;
import com.galronor.cdl.Tests;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public class TestsAdCallback extends FullScreenContentCallback {
    public final TestsAdLoader loader;

    public TestsAdCallback(TestsAdLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Called when fullscreen content is dismissed.
        loader.tests.mInterstitialAd = null;
        Intent intent = new Intent(loader.tests.getApplicationContext(), QuizActivity.class);
        // The extra is the selected position times the first TestProperties row's question size.
        // For example, position 2 with question size 30 sends 60.
        intent.putExtra("intVariableName", loader.tests.selectedPosition * Tests.testProperties.get(0).questionSize);
        loader.tests.startActivity(intent);
        Log.d("TAG", "The ad was dismissed.");
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // Called when fullscreen content failed to show; the chosen test starts all the same.
        loader.tests.mInterstitialAd = null;
        Intent intent = new Intent(loader.tests.getApplicationContext(), QuizActivity.class);
        intent.putExtra("intVariableName", loader.tests.selectedPosition * Tests.testProperties.get(0).questionSize);
        loader.tests.startActivity(intent);
        Log.d("TAG", "The ad failed to show.");
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // The reference is cleared in all three callbacks, and here it is cleared as soon as the
        // ad appears.
        loader.tests.mInterstitialAd = null;

        // Called when ad is shown.
        Log.d("TAG", "The ad was shown.");
    }
}
