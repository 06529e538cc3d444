// Stand-in for the Pangle SDK (not served by any registry here): only the members the app calls.
package com.bytedance.sdk.openadsdk.api.interstitial;

public interface PAGInterstitialAdLoadListener {

    void onError(int code, String message);

    void onAdLoaded(PAGInterstitialAd ad);
}
