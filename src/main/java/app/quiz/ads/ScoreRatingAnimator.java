/*
 * Re-posts itself every 100 ms, raising the rating bar by one until it reads 10.
 */
package app.quiz.ads;

import android.os.Handler;

import com.galronor.cdl.ScoreActivity;

public class ScoreRatingAnimator implements Runnable {
    public final ScoreActivity activity;
    public final int[] rating;
    public final Handler handler;

    public ScoreRatingAnimator(ScoreActivity activity, int[] rating, Handler handler) {
        this.activity = activity;
        this.rating = rating;
        this.handler = handler;
    }

    @Override
    public void run() {
        // The check uses a post-increment: a counter at 9 passes, shows 10 and reposts, and the
        // next run stops.
        if(rating[0]++ < 10) {
            handler.postDelayed(this,100);
            activity.ratingBar.setRating(rating[0]);
        }
    }
}
