// Stand-in for the Yandex Mobile Ads SDK (not served by any registry here): only the members the app calls.
package com.yandex.mobile.ads.banner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.common.ImpressionData;

/**
 * Banner view. loadAd with a non-empty ad unit id shows a text "Ad " + id (the banner image is
 * blank) and reports onAdLoaded; an empty id reports onAdFailedToLoad. The impression is reported
 * once the loaded banner is attached to a window; a click on it reports onAdClicked.
 */
public class BannerAdView extends FrameLayout {
    private static final int ERROR_INVALID_REQUEST = 2;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private String adUnitId;
    private BannerAdSize adSize;
    private BannerAdEventListener listener;
    private TextView titleView;
    private boolean loaded;
    private boolean impressionReported;

    public BannerAdView(Context context) {
        super(context);
    }

    public BannerAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(BannerAdSize adSize) {
        this.adSize = adSize;
        if (adSize != null) {
            float density = getResources().getDisplayMetrics().density;
            setMinimumHeight((int) (adSize.getHeightDp() * density));
        }
    }

    public void setBannerAdEventListener(BannerAdEventListener listener) {
        this.listener = listener;
    }

    /** The banner is done with: its listener hears nothing more. */
    public void destroy() {
        listener = null;
        loaded = false;
    }

    public void loadAd(AdRequest adRequest) {
        final String unitId = adUnitId;
        mainHandler.post(() -> {
            if (unitId == null || unitId.isEmpty()) {
                loaded = false;
                BannerAdEventListener l = listener;
                if (l != null) {
                    l.onAdFailedToLoad(new AdRequestError(ERROR_INVALID_REQUEST, "Ad unit id is empty"));
                }
                return;
            }
            showBanner(unitId);
            loaded = true;
            impressionReported = false;
            BannerAdEventListener l = listener;
            if (l != null) {
                l.onAdLoaded();
            }
            reportImpressionIfAttached();
        });
    }

    private void showBanner(String unitId) {
        if (titleView == null) {
            titleView = new TextView(getContext());
            titleView.setGravity(Gravity.CENTER);
            addView(titleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT,
                    Gravity.CENTER));
        }
        titleView.setText("Ad " + unitId);
        // A click here only reports onAdClicked; the real banner also opens the ad's link and
        // reports onLeftApplication.
        setOnClickListener(v -> {
            BannerAdEventListener l = listener;
            if (loaded && l != null) {
                l.onAdClicked();
            }
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        reportImpressionIfAttached();
    }

    private void reportImpressionIfAttached() {
        if (!loaded || impressionReported || !isAttachedToWindow()) {
            return;
        }
        impressionReported = true;
        final String unitId = adUnitId;
        mainHandler.post(() -> {
            BannerAdEventListener l = listener;
            if (l != null) {
                l.onImpression(new ImpressionData("{\"adUnitId\":\"" + unitId + "\"}"));
            }
        });
    }
}
