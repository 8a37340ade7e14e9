/*
 * Stores a loaded interstitial on the tests activity, or clears the field on failure. It attaches
 * a TestsAdCallback holding this loader, so later ad events reach the same activity.
 */
package app.quiz.ads;

import android.util.Log;

import com.galronor.cdl.Tests;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class TestsAdLoader extends InterstitialAdLoadCallback {

    public final Tests tests;

    public TestsAdLoader(Tests tests) {
        this.tests = tests;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // Handle the error
        Log.i("Tests", loadAdError.getMessage());
        tests.mInterstitialAd = null;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        tests.mInterstitialAd = interstitialAd;
        Log.i("Tests", "onAdLoaded");
        // The callback is set through the field just assigned, so it lands on the newly loaded ad.
        tests.mInterstitialAd.setFullScreenContentCallback(new TestsAdCallback(this));
    }

}
