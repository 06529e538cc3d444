// Stand-in for the Yandex Mobile Ads SDK (not served by any registry here): only the members the app calls.
package com.yandex.mobile.ads.nativeads;

public interface NativeAdImageLoadingListener {
    void onFinishLoadingImages();
}
