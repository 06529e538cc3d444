// Stand-in for the Google Mobile Ads SDK (play-services-ads; not served usably by any registry here): only the members the app calls.
package com.google.ads.mediation.admob;

/** The AdMob network's own adapter; the app only names it, as the key of its extras in an AdRequest. */
public final class AdMobAdapter {
    private AdMobAdapter() {
    }
}
