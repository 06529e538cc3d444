// Stand-in for the Google Mobile Ads SDK (play-services-ads; not served usably by any registry here): only the members the app calls.
package com.google.android.gms.ads;

import androidx.annotation.NonNull;

/**
 * The value an ad earned, in micros of a currency, with how precise that value is.
 * The stand-in's ads report no paid event, so it never creates one.
 */
public final class AdValue {
    private final long valueMicros;
    private final String currencyCode;
    private final int precisionType;

    AdValue(long valueMicros, @NonNull String currencyCode, int precisionType) {
        this.valueMicros = valueMicros;
        this.currencyCode = currencyCode;
        this.precisionType = precisionType;
    }

    public long getValueMicros() {
        return valueMicros;
    }

    @NonNull
    public String getCurrencyCode() {
        return currencyCode;
    }

    public int getPrecisionType() {
        return precisionType;
    }
}
