package app.quiz.ads;

import android.content.Intent;
import android.util.Log;

import c.c.b.b.a.a_2;
import c.c.b.b.a.j;

import com.galronor.cdl.QuizActivity;
import com.galronor.cdl.Tests;

/**
 * Content callback for the tests ad; it clears the stored ad in every state so one ad is never
 * shown twice.
 */
public class TestsAdCallback extends j {
    public final TestsAdLoader loader;

    public TestsAdCallback(TestsAdLoader loader) {
        this.loader = loader;
    }

    @Override
    public void a() {
        // Called when fullscreen content is dismissed.
        loader.tests.mInterstitialAd = null;
        Intent intent = new Intent(loader.tests.getApplicationContext(), QuizActivity.class);
        // Start offset is the selected position times the question size of the first test
        // property, e.g. position 2 × 30 gives 60.
        intent.putExtra("intVariableName", loader.tests.selectedPosition * Tests.testProperties.get(0).questionSize);
        loader.tests.startActivity(intent);
        Log.d("TAG", "The ad was dismissed.");
    }

    @Override
    public void b(a_2 adError) {
        // Called when fullscreen content failed to show; the chosen test starts all the same.
        loader.tests.mInterstitialAd = null;
        Intent intent = new Intent(loader.tests.getApplicationContext(), QuizActivity.class);
        intent.putExtra("intVariableName", loader.tests.selectedPosition * Tests.testProperties.get(0).questionSize);
        loader.tests.startActivity(intent);
        Log.d("TAG", "The ad failed to show.");
    }

    @Override
    public void c() {
        loader.tests.mInterstitialAd = null;

        // Called when ad is shown.
        Log.d("TAG", "The ad was shown.");
    }
}
