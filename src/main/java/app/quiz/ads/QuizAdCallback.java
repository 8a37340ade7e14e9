package app.quiz.ads;

import android.util.Log;

import c.c.b.b.a.a_2;
import c.c.b.b.a.j;

import com.galronor.cdl.QuizActivity;

/**
 * Fullscreen content callback for the quiz ad; the score screen opens when the ad is dismissed or
 * fails to show.
 */
public class QuizAdCallback  extends j {
    public final QuizAdLoader loader;

    public QuizAdCallback(QuizAdLoader loader) {
        this.loader = loader;
    }

    @Override
    public void a() {
        // Called when fullscreen content is dismissed.
        QuizActivity.openScoreScreen(loader.activity);
        Log.d("TAG", "The ad was dismissed.");
    }

    @Override
    public void b(a_2 adError) {
        // Called when fullscreen content failed to show.
        QuizActivity.openScoreScreen(loader.activity);
        Log.d("TAG", "The ad failed to show.");
    }

    @Override
    public void c() {
        // Called when ad is shown.
        Log.d("TAG", "The ad was shown.");
    }
}
