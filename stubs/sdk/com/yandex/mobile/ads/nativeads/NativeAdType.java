// Stand-in for the Yandex Mobile Ads SDK (not served by any registry here): only the members the app calls.
package com.yandex.mobile.ads.nativeads;

/** The kind of a native ad, which decides the screen it is shown on. */
public enum NativeAdType {
    CONTENT, APP_INSTALL, IMAGE
}
