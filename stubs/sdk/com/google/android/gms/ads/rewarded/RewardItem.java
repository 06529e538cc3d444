// Stand-in for the Google Mobile Ads SDK (play-services-ads; not served usably by any registry here): only the members the app calls.
package com.google.android.gms.ads.rewarded;

/** The reward a rewarded ad grants; the app only receives it (it reads none of its members). */
public interface RewardItem {
}
