package com.galronor.cdl;

import android.app.Activity;

/**
 * Back handling shared by the system back key and the toolbar arrow: closes the screen, so the
 * one beneath shows again.
 */
public class BackHandler {
    /**
     * Finishing pops this screen and sets no result for the caller.
     */
    public static void handleBack(Activity activity) {
        activity.finish();
    }
}
