/*
 * Runs the app's main screen: a WebView page reached through mWebViewBridge, an inline bottom
 * banner, a preloader and an ad debug button. onCreate binds views, injects dependencies, picks
 * the start URL from the launch intent and logs push opens. It also turns keyboard and back-press
 * events into JavaScript calls and starts the token, purchase and location requests. onResume and
 * onPause publish the instance in sResumed and pause or replay the banner from the state that
 * refreshBottomBanner last stored.
 */
package com.ixvatia.activity;

import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gun0912.tedpermission.PermissionListener;
import com.gun0912.tedpermission.TedPermission;
import com.ixvatia.App;
import com.ixvatia.R;
import com.ixvatia.activity.ad.AdDebugActivity;
import com.ixvatia.fsAd.FsAdTestActivity;
import com.ixvatia.managers.AnalyticsManager;
import com.ixvatia.managers.FsAdManager;
import com.ixvatia.managers.FsAuthManager;
import com.ixvatia.managers.FsRoutingManager;
import com.ixvatia.managers.GeoManager;
import com.ixvatia.network.AppApi;
import com.ixvatia.utils.SharedPrefs;
import com.ixvatia.utils.SoftKeyboardListenedRelativeLayout;
import com.ixvatia.views.InlineAdView;
import com.safedk.android.utils.Logger;
import com.yuyakaido.android.cardstackview.CardStackView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MainActivity extends FsAdTestActivity {
    public static final int REQUEST_CODE_APP_UPDATE = 1000;
    public static final String PUSH_EXTRA_TYPE = "type";
    public static final String EXTRA_URL = "url";
    @BindView(R.id.adInlineView)
    public InlineAdView mInlineAdView;
    @BindView(R.id.webView)
    public WebView webView;
    @BindView(R.id.prel)
    public LinearLayout prel;
    @BindView(R.id.card_stack_view)
    public CardStackView cardStackView;
    @BindView(R.id.mainView)
    SoftKeyboardListenedRelativeLayout mainView;
    /**
     * Filled by App.getAppComponent().inject in onCreate, so these fields are null until then;
     * they are package-visible because MainActivity_MembersInjector assigns them directly.
     */
    @Inject
    GeoManager geoManager;
    /**
     * Hides the inherited mAdManager of the same name; code in this class sees only this field.
     */
    @Inject
    FsAdManager mAdManager;
    @Inject
    AnalyticsManager mAnalyticsManager;
    @BindView(R.id.rlPreloader)
    RelativeLayout mRlPreloader;
    @BindView(R.id.btnAdvDebug)
    Button mBtnAdvDebug;
    @Inject
    AppApi mAppApi;
    @Inject
    FsRoutingManager routingManager;
    @Inject
    FsAuthManager mAuthManager;

    // the main screen while it is in the foreground: FCMReceiver hands it the pushes received then
    public static MainActivity sResumed;

    /**
     * Back-press state: the count of presses in the current run and the time of the last press in
     * milliseconds.
     */
    private int mLastBackCounter;

    /**
     * Last banner request, replayed by onResume; until refreshBottomBanner is first called the
     * state is false and nothing is replayed.
     */
    private int mBottomBannerPlaceId = 0;
    private int mBottomBannerLastTimeout = 30;
    private boolean mLastBannerState = false;
    private long mLastBackTime = 0L;

    private void requestPermissions() {
        // POST_NOTIFICATIONS is a runtime permission only from API 33, so older versions skip the
        // request; both listener callbacks ignore the outcome.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {

            TedPermission.with(this)
                    .setPermissionListener(new PermissionListener() {
                        @Override
                        public void onPermissionGranted() {
                        }

                        @Override
                        public void onPermissionDenied(List<String> deniedPermissions) {

                        }
                    })
                    .setPermissions(Manifest.permission.POST_NOTIFICATIONS)
                    .check();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, and injection must come before any use
        // of the injected managers below.
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        App.getAppComponent().inject(this);
        requestPermissions();
        mInlineAdView.setActivity(this);

        initCardStackView(cardStackView);
        initWebView(webView);
        Intent intent = getIntent();
        String url = intent.getStringExtra(EXTRA_URL);
        String pushType = intent.getStringExtra(PUSH_EXTRA_TYPE);
        // The try block keeps a failing JSONObject.put or analytics call from aborting onCreate;
        // the error is only printed.
        if (pushType != null) {
            try {
                JSONObject pushParams = new JSONObject();
                pushParams.put("push_id", pushType);
                mAnalyticsManager.firebaseEvent("push_open", pushParams);
                mAnalyticsManager.statisticsEvent("push_open", pushParams);
                mAnalyticsManager.pndPush(pushType, null);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        // With no url extra, the start page is the base URL plus /app/?t= and the current time in
        // milliseconds, so it differs on each launch; a url extra is appended to the base URL as
        // is, with no separator added.
        loadUrl(routingManager.getWebViewBaseUrl() + (url == null ? ("/app/?t=" + System.currentTimeMillis()) : url));
        mAuthManager.updateUserInfo();

        mainView.addSoftKeyboardListener(new SoftKeyboardListenedRelativeLayout.SoftKeyboardListener() {
            @Override
            public void onSoftKeyboardShow() {
                mWebViewBridge.execJs("window.webviewBridgeJs.invokeMethod('keyboard_showed');");
            }

            @Override
            public void onSoftKeyboardHide() {
                mWebViewBridge.execJs("window.webviewBridgeJs.invokeMethod('keyboard_hided');");
            }
        });

        mAnalyticsManager.statisticsEvent("view", "Activity", "Main");
        // Uses the same key as PUSH_EXTRA_TYPE, so a push launch is reported both above and here,
        // but here without the try guard.
        if (intent.hasExtra("type")) {
            Map<String, String> map = new HashMap<>();
            map.put("Type", intent.getStringExtra("type"));
            mAnalyticsManager.statisticsEvent("push", "Click", new JSONObject(map));
        }

        sendPushToken();
        getInApps();
        getPurchases();

        // Double press within a second shows a hint, a third one closes the app
        getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // The one-second window is measured from the previous press, not the first:
                // presses at 0, 800 and 1600 ms count as 1, 2 and 3. The first press of a run goes
                // back in the page and the second only shows the hint; a count above three would
                // fall through to goBack again.
                long time = System.currentTimeMillis();
                if (time - mLastBackTime > 1000L) {
                    mLastBackTime = time;
                    mLastBackCounter = 1;
                } else {
                    mLastBackTime = time;
                    mLastBackCounter++;
                    if (mLastBackCounter == 2) {
                        showToast(getString(R.string.press_back_to_exit));
                        return;
                    } else if (mLastBackCounter == 3) {
                        finish();
                        return;
                    }
                }
                mWebViewBridge.execJs("window.webviewBridgeJs.goBack();");
            }
        });

        geoManager.trackLocation(null);
    }

    @Override
    public void handleNoWayBack() {
        // override to do nothing
    }

    /**
     * A null url reloads the current page in place; any other value goes through loadUrl.
     */
    public void reloadWebView(String url) {
        if (url == null) {
            webView.reload();
        } else {
            loadUrl(url);
        }
    }

    /**
     * Only needShow, placeId and timeout are kept; realPlaceId, statPlaceId and
     * sendFirebaseAdsStats are not stored, so onResume replays the banner with the two-argument
     * presentBanner.
     */
    public void refreshBottomBanner(boolean needShow, int placeId, String realPlaceId, int statPlaceId, int timeout, Boolean sendFirebaseAdsStats) {
        mBottomBannerPlaceId = placeId;
        mBottomBannerLastTimeout = timeout;
        mLastBannerState = needShow;
        if (needShow) {
            mInlineAdView.setVisibility(View.VISIBLE);
            mInlineAdView.presentBanner(placeId, realPlaceId, statPlaceId, timeout, sendFirebaseAdsStats);
        } else {
            mInlineAdView.pauseRotation();
            mInlineAdView.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CODE_APP_UPDATE:
                if (resultCode == RESULT_OK) showToast("Приложение обновлено");
                break;
            // For these six request codes, only result code 67 asks the page to disable ads; any
            // other result is ignored.
            case 12460:
            case 12470:
            case 12480:
            case 12485:
            case 12490:
            case 12495:
                if (resultCode == 67) {
                    mWebViewBridge.execJs("window.webviewBridgeJs.invokeMethod('disableAds');");
                }
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.d("MainActivity", "onPause");
        // Cleared on every pause, so sResumed is non-null only between onResume and onPause;
        // rotation is paused only when the last request showed the banner.
        sResumed = null;
        mInlineAdView.setInBackground(true);
        if (mLastBannerState) {
            mInlineAdView.pauseRotation();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.d("MainActivity", "onResume");
        sResumed = this;

        mInlineAdView.setInBackground(false);
        if (mLastBannerState) {
            mInlineAdView.setVisibility(View.VISIBLE);
            // Replays the stored request: after refreshBottomBanner(true, 5, r, s, 20, f) this
            // calls presentBanner(5, 20).
            mInlineAdView.presentBanner(mBottomBannerPlaceId, mBottomBannerLastTimeout);
        }

        // The debug button shows only when the persisted flag is true; a missing key counts as
        // false.
        boolean showDebug = SharedPrefs.getPersistPrefs().getBoolean("key_ad_debug_show_button", false);
        mBtnAdvDebug.setVisibility(showDebug ? View.VISIBLE : View.GONE);
    }

    private void showToast(final String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void receiveRemoteNotification(String dataJson) {
        // Switches to the UI thread, so callers may run on any thread; dataJson is spliced into
        // the script as the second argument and must be a valid JavaScript value, such as a JSON
        // object.
        runOnUiThread(() -> {
            mWebViewBridge.execJs("window.webviewBridgeJs.invokeMethod('receive_push', " + dataJson + ");");
        });
    }

    @OnClick(R.id.btnAdvDebug)
    public void onShowAdvDebug() {
        startActivityWithSafeDkLog(this, new Intent(this, AdDebugActivity.class));
    }

    @Override
    public void showPreloader() {
        mRlPreloader.setVisibility(View.VISIBLE);
    }

    @Override
    public void hidePreloader() {
        mRlPreloader.setVisibility(View.GONE);
    }

    private void sendPushToken() {
        SharedPreferences prefs = SharedPrefs.getPersistPrefs();
        // A missing token sends the literal no_device_token; the call is asynchronous and both
        // callbacks are empty, so success and failure alike are ignored.
        String devToken = prefs.getString("firebase_token", "no_device_token");
        mAppApi.pushSubscribe(devToken).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });
    }

    @Override
    public void hideLoader() {
        super.hideLoader();
        prel.setVisibility(View.GONE);
    }

    public static void startActivityWithSafeDkLog(MainActivity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Lcom/ixvatia/activity/MainActivity;->startActivity(Landroid/content/Intent;)V");
        // The log line is written even when the intent is null; a null intent then starts nothing.
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }
}
