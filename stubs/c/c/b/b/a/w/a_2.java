// Stand-in for the ads SDK's interstitial ad (no ads SDK is served here): loading hands a
// stand-in ad to the callback at once; showing reports it shown, then dismissed, at once.
package c.c.b.b.a.w;

import android.app.Activity;
import android.content.Context;

import c.c.b.b.a.e;
import c.c.b.b.a.j;

public class a_2 {
    public j contentCallback;

    /** Loads an interstitial for the ad unit and hands it to the callback's loaded method. */
    public static void a(Context context, String adUnitId, e adRequest, b_2 loadCallback) {
        loadCallback.b(new a_2());
    }

    /** Sets the callback told of the ad's full-screen content. */
    public void b(j callback) {
        contentCallback = callback;
    }

    /** Shows the ad over the activity. */
    public void d(Activity activity) {
        if (contentCallback != null) {
            contentCallback.c();
            contentCallback.a();
        }
    }
}
