package app.quiz.ads;

import android.util.Log;

import c.c.b.b.a.a_2;
import c.c.b.b.a.j;

import com.galronor.cdl.QuizActivity;

/**
 * Fullscreen content callback for the quiz ad; the score screen opens only when the ad is
 * dismissed.
 */
public class QuizAdCallback  extends j {
    public final QuizAdLoader loader;

    public QuizAdCallback(QuizAdLoader loader) {
        this.loader = loader;
    }

    @Override
    public void a() {
        // Leaving is tied to dismissal; if the ad fails to show, this screen is never opened from
        // here.
        QuizActivity.openScoreScreen(loader.activity);
        Log.d("TAG", "The ad was dismissed.");
    }

    @Override
    public void b(a_2 adError) {
        // Called when fullscreen content failed to show.
        Log.d("TAG", "The ad failed to show.");
    }

    @Override
    public void c() {
        // Called when ad is shown.
        Log.d("TAG", "The ad was shown.");
    }
}
