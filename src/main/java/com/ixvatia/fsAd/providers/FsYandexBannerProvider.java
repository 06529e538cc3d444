/*
 * Loads a Yandex native ad for one unit and inserts it as an inline banner into MainActivity's
 * inline ad view. The constructor builds the request configuration once, with one extra parameter,
 * plus a loader that calls back into this object. load only marks LOADING and starts the request;
 * onAdLoaded stores the ad and marks LOADED. present needs a loaded ad and a MainActivity, then
 * posts a main-thread task that inflates a layout, binds the ad and inserts it. This object also
 * serves as the ad's event listener, mapping a click or leaving the app to CLICKED.
 */
package com.ixvatia.fsAd.providers;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;

import com.ixvatia.R;
import com.ixvatia.activity.MainActivity;
import com.ixvatia.fsAd.FsAd;
import com.ixvatia.fsAd.FsAdActivity;
import com.ixvatia.fsAd.FsAdPlace;
import com.ixvatia.fsAd.FsAdProvider;
import com.ixvatia.fsAd.FsAdUnit;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.common.ImpressionData;
import com.yandex.mobile.ads.nativeads.NativeAd;
import com.yandex.mobile.ads.nativeads.NativeAdEventListener;
import com.yandex.mobile.ads.nativeads.NativeAdLoadListener;
import com.yandex.mobile.ads.nativeads.NativeAdLoader;
import com.yandex.mobile.ads.nativeads.NativeAdRequestConfiguration;
import com.yandex.mobile.ads.nativeads.NativeAdViewBinder;

import java.util.HashMap;

public class FsYandexBannerProvider extends FsAdProvider implements NativeAdEventListener, NativeAdLoadListener {
    /**
     * Created once in the constructor and reused by every load; null after onDestroy.
     */
    private NativeAdLoader mNativeAdLoader;
    private NativeAdRequestConfiguration adLoaderConfiguration;
    private NativeAd nativeAd;

    public FsYandexBannerProvider(Context context, FsAd ad, FsAdPlace place, FsAdUnit unit) {
        super(ad, place, unit);

        String blockId = unit.getBlockId();
        // The anonymous HashMap subclass fills its single entry in an instance initializer block.
        HashMap<String, String> parameters = new HashMap<String, String>(){{
            put("feedback_image", "feedback_dark_dots");
        }};
        adLoaderConfiguration = new NativeAdRequestConfiguration.Builder(blockId)
                .setParameters(parameters)
                .build();

        mNativeAdLoader = new NativeAdLoader(context);
        // Load results arrive in onAdLoaded and onAdFailedToLoad of this class.
        mNativeAdLoader.setNativeAdLoadListener(this);
    }

    @Override
    public void load() {
        setStatus(ProviderStatus.LOADING);

        mNativeAdLoader.loadAd(adLoaderConfiguration);
    }

    @Override
    public void present(FsAdActivity activity) {
        // nativeAd is null before the first successful load and after onDestroy, so the status
        // check alone is not enough.
        if (getStatus() != ProviderStatus.LOADED || nativeAd == null) return;

        setStatus(ProviderStatus.OPENING);

        // For any other activity the status stays at OPENING and nothing is shown.
        if (!(activity instanceof MainActivity)) return;

        // CLOSED is set right after posting, without waiting for the insertion to run; if
        // mInlineAdView is null, the status stays at OPENED.
        setStatus(ProviderStatus.OPENED);
        if (((MainActivity) activity).mInlineAdView != null) {
            new Handler(Looper.getMainLooper()).post(() -> {
                // The view is built inside the posted task, so inflation and binding run on the
                // main thread.
                MainActivity mainActivity = (MainActivity) activity;
                mainActivity.mInlineAdView.insertBanner(getView(mainActivity), this);
            });
            setStatus(ProviderStatus.CLOSED);
        }
    }

    private View getView(MainActivity activity) {
        // Passing the inline view with attachToRoot false supplies layout params only;
        // insertBanner does the actual attaching.
        View view = LayoutInflater.from(activity).inflate(R.layout.view_ad_inline_yandex_base,
                activity.mInlineAdView, false);

        NativeAdViewBinder binder = new NativeAdViewBinder.Builder(view.findViewById(R.id.nativeAdView))
                .setSponsoredView(view.findViewById(R.id.tvText))
                .setAgeView(view.findViewById(R.id.tvAgeRestrictions))
                .setMediaView(view.findViewById(R.id.mediaView))
                .setIconView(view.findViewById(R.id.ivImage))
                .setDomainView(view.findViewById(R.id.tvAdSource))
                .setTitleView(view.findViewById(R.id.tvTitle))
                .setBodyView(view.findViewById(R.id.tvText))
                .setWarningView(view.findViewById(R.id.tvWarning))
                .setSponsoredView(view.findViewById(R.id.tvSponsored))
                .setCallToActionView(view.findViewById(R.id.btnCallToAction))
                .setFeedbackView(view.findViewById(R.id.ivFeedback))
                .build();

        // Any failure while registering or binding is printed, and the view is still returned,
        // possibly unbound.
        try {
            // Registering this object routes clicks on the bound view to onAdClicked and
            // onLeftApplication.
            nativeAd.setNativeAdEventListener(this);
            nativeAd.bindNativeAd(binder);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return view;
    }

    @Override
    public ProviderType getType() {
        return ProviderType.YandexBanner;
    }

    @Override
    public void onAdClicked() {
        setStatus(ProviderStatus.CLICKED);
    }

    @Override
    public void onLeftApplication() {
        // Leaving the app counts as a click here, the same as onAdClicked.
        setStatus(ProviderStatus.CLICKED);
    }

    @Override
    public void onReturnedToApplication() {

    }

    @Override
    public void onImpression(ImpressionData impressionData) {

    }

    @Override
    public void onAdLoaded(NativeAd nativeAd) {
        this.nativeAd = nativeAd;
        setStatus(ProviderStatus.LOADED);
    }

    @Override
    public void onAdFailedToLoad(AdRequestError adRequestError) {
        setStatus(ProviderStatus.FAILED);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Dropping the references lets these objects be collected; present then stops at its
        // nativeAd null check.
        mNativeAdLoader = null;
        nativeAd = null;
        adLoaderConfiguration = null;
    }
}
