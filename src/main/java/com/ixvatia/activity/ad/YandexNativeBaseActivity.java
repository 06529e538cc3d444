/*
 * Base for full-screen native ad screens. It reads the block, placement and provider ids from the
 * launching intent and takes the already loaded ad from the block's provider. It then either
 * passes the ad to the subclass's bindAd or reports it missing and finishes. The user's exit is
 * returned as one of three result codes, and on destroy the ad listener is detached and the
 * placement's provider removed.
 */
package com.ixvatia.activity.ad;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;

import com.ixvatia.App;
import com.ixvatia.fsAd.providers.FsYandexNativeProvider;
import com.ixvatia.managers.FsAdManager;
import com.yandex.mobile.ads.nativeads.NativeAd;
import com.yandex.mobile.ads.nativeads.NativeAdEventListener;
import com.yandex.mobile.ads.nativeads.NativeAdLoadListener;

import javax.inject.Inject;

public abstract class YandexNativeBaseActivity extends AppCompatActivity implements NativeAdEventListener, NativeAdLoadListener {

    public static final String EXTRA_PLACEMENT_ID = "YandexNativeContentActivity.EXTRA_PLACEMENT_ID";
    public static final String EXTRA_BLOCK_ID = "YandexNativeContentActivity.EXTRA_BLOCK_ID";
    public static final String EXTRA_PROVIDER_ID = "YandexNativeContentActivity.EXTRA_PROVIDER_ID";
    public static final String EXTRA_PRELOADER_STATE = "extra_preloader_state";

    @Inject
    FsAdManager mAdManager;
    NativeAd nativeAd;
    protected String placementId;
    protected String blockId;
    protected String providerId;
    private boolean cooldownIsOver = false;
    boolean isPreloaderDisabled = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App.getAppComponent().inject(this);
        blockId = getIntent().getStringExtra(EXTRA_BLOCK_ID);
        placementId = getIntent().getStringExtra(EXTRA_PLACEMENT_ID);
        providerId = getIntent().getStringExtra(EXTRA_PROVIDER_ID);
        // Defaults to true when the caller passed no such extra.
        isPreloaderDisabled = getIntent().getBooleanExtra(EXTRA_PRELOADER_STATE, true);

        // The cast expects the provider returned for this block to be the native type; a null
        // provider leaves the ad null.
        FsYandexNativeProvider provider = (FsYandexNativeProvider) mAdManager.getProvider(blockId);
        if (provider != null) {
            nativeAd = provider.getNativeContentAd();
        } else {
            nativeAd = null;
        }

        if (nativeAd == null) {
            mAdManager.reportNullNativeAd(getIntent().getStringExtra(EXTRA_PROVIDER_ID));
            finish();
        } else {
            // Subclasses set their layout and bind views before calling this onCreate, because
            // bindAd uses those views.
            bindAd();
        }

        // Disallow closing the ad with the back button for the first 3 seconds
        new Handler().postDelayed(() -> cooldownIsOver = true, 3000);

        // The callback is always enabled, so back presses in the first three seconds are consumed
        // and do nothing.
        getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (cooldownIsOver) {
                    closeAd();
                }
            }
        });
    }

    /**
     * Called from onCreate only when nativeAd is non-null; must attach the ad to the subclass's
     * views.
     */
    abstract void bindAd();

    protected Intent getResultIntent() {
        // A copy of the launching intent, so its id extras return to the caller with the result.
        return (Intent) getIntent().clone();
    }

    protected void closeAd() {
        // Close, disable (67) and leaving the app through the ad (66) each use a separate result
        // code, so the caller can tell them apart.
        setResult(65, getResultIntent());
        finish();
    }

    protected void disableAd() {
        setResult(67, getResultIntent());
        finish();
    }

    @Override
    public void onLeftApplication() {
        setResult(66, getResultIntent());
        finish();
    }

    @Override
    protected void onDestroy() {
        if (nativeAd != null) {
            // Detaches this activity so the ad stops calling into it after destruction.
            nativeAd.setNativeAdEventListener(null);
        }
        mAdManager.removeProvider(placementId);
        super.onDestroy();
    }
}
