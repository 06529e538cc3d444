// Stand-in for the Google Mobile Ads SDK (play-services-ads; not served usably by any registry here): only the members the app calls.
package com.google.android.gms.ads;

import androidx.annotation.NonNull;

/** The error an ad load reports through its failure callback. */
public class LoadAdError extends AdError {
    public LoadAdError(int code, @NonNull String message, @NonNull String domain) {
        super(code, message, domain);
    }
}
