/*
 * Shared base of the AdMob-backed ad providers that turns each paid event of an ad into analytics
 * reports. The constructor injects the analytics manager from the app component and tags the
 * provider with the network name admob. onPaidEvent then fills the inherited revenue fields from
 * the AdValue and sends them, with the format a subclass sets, to firebaseAdEvent and to
 * reportFacebookPaidEvent.
 */
package com.ixvatia.fsAd.providers;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.ixvatia.App;
import com.ixvatia.fsAd.FsAd;
import com.ixvatia.fsAd.FsAdPlace;
import com.ixvatia.fsAd.FsAdProvider;
import com.ixvatia.fsAd.FsAdUnit;
import com.ixvatia.managers.AnalyticsManager;

import javax.inject.Inject;

/**
 * Base of the AdMob providers: reports the revenue of their ads.
 */
public abstract class FsAdmobCommonProvider extends FsAdProvider implements OnPaidEventListener {

    @Inject
    AnalyticsManager analyticsManager;

    // the ad format reported with the revenue: "interstitial", "native", "rewarded_video"
    protected String format;
    protected boolean isUserRewarded = false;
    protected boolean isUserWatchedFullAd = false;

    public FsAdmobCommonProvider(FsAd ad, FsAdPlace place, FsAdUnit unit) {
        super(ad, place, unit);
        // Injection runs inside the constructor, so analyticsManager is set before this object can
        // be registered as a paid event listener.
        App.getAppComponent().inject(this);
        mNetwork = "admob";
    }

    /**
     * The network of a mediation adapter class name: com.google.ads.mediation.facebook.FacebookAdapter -> facebook.
     */
    protected String getNetworkName(String adapterClassName) {
        // A name outside the mediation prefix, such as com.example.Adapter, yields its last
        // segment Adapter; so does a prefixed name of exactly five segments.
        String[] parts = adapterClassName.split("\\.");
        if (adapterClassName.startsWith("com.google.ads.mediation.") && parts.length > 5) {
            return parts[4];
        }
        return parts[parts.length - 1];
    }

    /**
     * Maps AdValue precision codes 1 to 3 to labels; any other code, including 0, becomes unknown.
     */
    private static String getPrecisionName(int precisionType) {
        switch (precisionType) {
            case 1:
                return "estimated";
            case 2:
                return "publisher_defined";
            case 3:
                return "exact";
            default:
                return "unknown";
        }
    }

    @Override
    public void onPaidEvent(@NonNull AdValue adValue) {
        mNetworkPlacement = getUnit().getBlockId();
        // Micros to currency units: 2500000 micros gives 2.5.
        mRevenue = adValue.getValueMicros() / 1000000.0;
        mPrecision = getPrecisionName(adValue.getPrecisionType());
        // A paid event carries no click data, so the click fields are cleared instead of keeping
        // values from an earlier event.
        mClickRevenue = null;
        mClickPrecision = null;

        analyticsManager.firebaseAdEvent(
                getPlace().getId(),
                mNetwork,
                mNetworkPlacement,
                (float) mRevenue,
                mPrecision,
                null,
                "admob",
                format
        );
        analyticsManager.reportFacebookPaidEvent((float) mRevenue, format);
    }
}
