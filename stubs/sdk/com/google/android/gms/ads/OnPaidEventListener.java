// Stand-in for the Google Mobile Ads SDK (play-services-ads; not served usably by any registry here): only the members the app calls.
package com.google.android.gms.ads;

import androidx.annotation.NonNull;

/** Told when an ad is estimated to have earned money. */
public interface OnPaidEventListener {
    void onPaidEvent(@NonNull AdValue adValue);
}
