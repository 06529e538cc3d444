// Stand-in for the Google Mobile Ads SDK (play-services-ads; not served usably by any registry here): only the members the app calls.
package com.google.android.gms.ads;

import androidx.annotation.Nullable;

/**
 * What the ad server answered for a served ad: its response id and the mediation adapter that filled it.
 * The stand-in's ads come from no ad server, so it never creates one.
 */
public final class ResponseInfo {
    private final String responseId;
    private final String mediationAdapterClassName;

    ResponseInfo(@Nullable String responseId, @Nullable String mediationAdapterClassName) {
        this.responseId = responseId;
        this.mediationAdapterClassName = mediationAdapterClassName;
    }

    @Nullable
    public String getMediationAdapterClassName() {
        return mediationAdapterClassName;
    }

    @Nullable
    public String getResponseId() {
        return responseId;
    }
}
