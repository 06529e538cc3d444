// Stand-in for SafeDK (AppLovin's SafeDK runtime; not served by any registry here): only the members the app calls.
package com.safedk.android.utils;

import android.util.Log;

/** SafeDK's instrumentation logger: the app's rewritten call sites log through it. */
public final class Logger {
    private static final String TAG = "SafeDK";

    private Logger() {
    }

    public static void d(String message) {
        Log.d(TAG, String.valueOf(message));
    }
}
