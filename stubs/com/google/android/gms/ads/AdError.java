// Stand-in for the ads SDK's ad error: a plain holder of its message.
package com.google.android.gms.ads;

public class AdError {
    private String message;

    /**
     * Always null in this stub, unlike the ads SDK's error, which carries its message.
     */
    public String getMessage() {
        return message;
    }
}
