// Stand-in for the Yandex Mobile Ads SDK (not served by any registry here): only the members the app calls.
package com.yandex.mobile.ads.common;

/** Data passed with an impression callback. */
public class ImpressionData {
    private final String rawData;

    public ImpressionData(String rawData) {
        this.rawData = rawData;
    }

    @Override
    public String toString() {
        return "ImpressionData{" + rawData + "}";
    }
}
