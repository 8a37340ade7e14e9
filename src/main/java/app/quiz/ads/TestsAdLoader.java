package app.quiz.ads;

import android.util.Log;

import c.c.b.b.a.k;
import c.c.b.b.a.w.a_2;
import c.c.b.b.a.w.b_2;

import com.galronor.cdl.Tests;

/**
 * Load callback for the tests interstitial; it stores the ad on success and clears it on failure.
 */
public class TestsAdLoader extends b_2 {

    public final Tests tests;

    public TestsAdLoader(Tests tests) {
        this.tests = tests;
    }

    @Override
    public void a(k loadAdError) {
        // Handle the error
        Log.i("Tests", loadAdError.b);
        // Clearing the ad on failure leaves no stale ad from an earlier load.
        tests.mInterstitialAd = null;
    }

    @Override
    public void b(Object mInterstitialAd) {
        tests.mInterstitialAd = (a_2) mInterstitialAd;
        Log.i("Tests", "onAdLoaded");
        // The content callback is attached as soon as the ad loads, before it can be shown.
        tests.mInterstitialAd.b(new TestsAdCallback(this));
    }

}
