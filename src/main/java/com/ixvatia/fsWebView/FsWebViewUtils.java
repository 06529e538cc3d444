/*
 * Holds a process-wide user agent. setUserAgent appends the app suffix to a given base, and until
 * then getUserAgent returns Android plus that suffix.
 */
package com.ixvatia.fsWebView;

public class FsWebViewUtils {

    private static String mUserAgent = null;

    public static void setUserAgent(String value) {
        mUserAgent = value + " IxvatiaApp/1.1.78 Vendor/Android Version/1.1.78";
    }

    public static String getUserAgent() {
        return mUserAgent == null
                ? "Android IxvatiaApp/1.1.78 Vendor/Android Version/1.1.78"
                : mUserAgent;
    }
}
