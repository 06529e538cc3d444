/*
 * Base for screens that host the web app in a WebView and carry out the requests that
 * FsWebActivity and FsAdActivity define. A subclass passes its WebView to initWebView, which turns
 * on JavaScript and DOM storage, sets the user agent and installs a bridge and a client that both
 * use this activity. After that, loadUrl and handleNoWayBack act on the stored WebView, showLoader
 * and hideLoader toggle one reused blocking dialog, and presentNativeAd opens the full-screen
 * activity for the ad's provider.
 */
package com.ixvatia.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.webkit.WebView;

import com.galbelio.GalbeLioManagerExtended;
import com.ixvatia.activity.ad.AdmobNativeAdActivity;
import com.ixvatia.activity.ad.FacebookNativeAdActivity;
import com.ixvatia.activity.ad.MaxNativeAdActivity;
import com.ixvatia.activity.ad.MyTargetNativeAdActivity;
import com.ixvatia.activity.ad.PangleNativeAdActivity;
import com.ixvatia.activity.ad.YandexNativeAppInstallActivity;
import com.ixvatia.activity.ad.YandexNativeBaseActivity;
import com.ixvatia.activity.ad.YandexNativeContentActivity;
import com.ixvatia.activity.ad.YandexNativeImageActivity;
import com.ixvatia.databinding.DialogLoaderBinding;
import com.ixvatia.fsAd.FsAdActivity;
import com.ixvatia.fsAd.FsAdPlace;
import com.ixvatia.fsAd.FsAdProvider;
import com.ixvatia.fsAd.FsAdUnit;
import com.ixvatia.fsAd.providers.FsYandexNativeProvider;
import com.ixvatia.fsWebView.FsWebActivity;
import com.ixvatia.fsWebView.FsWebViewBridge;
import com.ixvatia.fsWebView.FsWebViewClient;
import com.ixvatia.fsWebView.FsWebViewUtils;
import com.ixvatia.managers.AnalyticsManager;
import com.ixvatia.managers.CookieManagerWrapper;
import com.ixvatia.managers.FsAdManager;
import com.ixvatia.managers.FsAuthManager;
import com.ixvatia.managers.FsRoutingManager;
import com.yandex.mobile.ads.nativeads.NativeAdType;

import javax.inject.Inject;

// A screen around the web app: the WebView, its JS bridge, the loader and the native ad screens
public abstract class BaseWebViewActivity extends BaseActivity implements FsWebActivity, FsAdActivity {

    @Inject
    AnalyticsManager analyticsManager;
    @Inject
    FsAuthManager authManager;
    @Inject
    protected GalbeLioManagerExtended mBillingManager;
    @Inject
    FsRoutingManager mRoutingManager;
    @Inject
    CookieManagerWrapper mCookieManager;
    /**
     * This field hides BaseActivity's mAdManager of the same name; code in this class reads this
     * one, not the one BaseActivity's injector fills.
     */
    @Inject
    FsAdManager mAdManager;

    protected WebView mWebView;
    protected FsWebViewBridge mWebViewBridge;
    private Dialog mLoader;

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    protected void initWebView(WebView webView) {
        mWebView = webView;
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // The WebView's default agent goes to FsWebViewUtils, and whatever its getter returns is
        // set back on this WebView.
        FsWebViewUtils.setUserAgent(webView.getSettings().getUserAgentString());
        webView.getSettings().setUserAgentString(FsWebViewUtils.getUserAgent());
        mWebViewBridge = new FsWebViewBridge(this, webView);
        // Page scripts reach the bridge as window.webviewBridge; the client below gets the same
        // bridge object.
        webView.addJavascriptInterface(mWebViewBridge, "webviewBridge");
        webView.setWebViewClient(new FsWebViewClient(this, webView, mWebViewBridge));
    }

    @Override
    public void loadUrl(String url) {
        mWebView.loadUrl(url);
    }

    @Override
    public void handleNoWayBack() {
        mWebView.clearHistory();
    }

    @Override
    public void showLoader() {
        // Built on the first call and reused; it cannot be cancelled, so only hideLoader closes
        // it.
        if (mLoader == null) {
            mLoader = new Dialog(this);
            mLoader.setContentView(DialogLoaderBinding.inflate(getLayoutInflater()).getRoot());
            mLoader.setCancelable(false);
        }
        mLoader.show();
    }

    @Override
    public void hideLoader() {
        // A call before any showLoader does nothing.
        if (mLoader != null) {
            mLoader.dismiss();
        }
    }

    /**
     * Tab changes need no action in this base.
     */
    @Override
    public void tabChanged(String tabCode) {
    }

    @Override
    public void presentNativeAd(FsAdPlace place, FsAdUnit unit, FsAdProvider provider) {
        Class<?> screen;
        int requestCode;
        // Each provider type maps to its own screen and request code; a type without a case
        // returns and no screen opens.
        switch (provider.getType()) {
            case YandexNative:
                NativeAdType type = ((FsYandexNativeProvider) provider).getNativeContentAd().getAdType();
                // Yandex ads pick a screen by ad type: APP_INSTALL and IMAGE have their own, any
                // other type uses the content screen, and all three share one request code.
                screen = type == NativeAdType.APP_INSTALL ? YandexNativeAppInstallActivity.class
                        : type == NativeAdType.IMAGE ? YandexNativeImageActivity.class : YandexNativeContentActivity.class;
                requestCode = 12460;
                break;
            case FacebookNative:
                screen = FacebookNativeAdActivity.class;
                requestCode = 12470;
                break;
            case MyTargetNative:
                screen = MyTargetNativeAdActivity.class;
                requestCode = 12480;
                break;
            case MaxNative:
                screen = MaxNativeAdActivity.class;
                requestCode = 12485;
                break;
            case PangleNative:
                screen = PangleNativeAdActivity.class;
                requestCode = 12490;
                break;
            case AdmobNative:
                screen = AdmobNativeAdActivity.class;
                requestCode = 12495;
                break;
            default:
                return;
        }
        // every native screen reads the same extras (YandexNativeBaseActivity's names stand for all)
        Intent intent = new Intent(this, screen);
        // Extra names are read from public static fields of the chosen screen, so each screen has
        // to expose these names; getField also finds fields it inherits.
        intent.putExtra(extraName(screen, "EXTRA_BLOCK_ID"), unit.getBlockId());
        // The place id travels as a String, so the screen has to read it as a string extra.
        intent.putExtra(extraName(screen, "EXTRA_PLACEMENT_ID"), String.valueOf(place.getId()));
        intent.putExtra(extraName(screen, "EXTRA_PROVIDER_ID"), unit.getProviderId());
        intent.putExtra(YandexNativeBaseActivity.EXTRA_PRELOADER_STATE, place.isPreloaderDisabled());
        // The request code tells the result handler which provider's screen returned.
        startActivityForResult(intent, requestCode);
    }

    private static String extraName(Class<?> screen, String field) {
        try {
            return (String) screen.getField(field).get(null);
        } catch (ReflectiveOperationException e) {
            // A screen without the field stops the launch with an unchecked exception wrapping the
            // lookup error.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Feed ads get no screen from this base.
     */
    @Override
    public void presentFeedAd(FsAdPlace place, FsAdUnit unit, FsAdProvider provider) {
    }
}
