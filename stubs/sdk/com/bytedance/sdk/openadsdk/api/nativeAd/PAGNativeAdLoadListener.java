// Stand-in for the Pangle SDK (not served by any registry here): only the members the app calls.
package com.bytedance.sdk.openadsdk.api.nativeAd;

public interface PAGNativeAdLoadListener {

    void onError(int code, String message);

    void onAdLoaded(PAGNativeAd ad);
}
