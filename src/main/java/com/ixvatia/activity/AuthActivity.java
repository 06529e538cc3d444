/*
 * Runs the first registration screen: the user must tick the rules box, then pick men or women,
 * which records the gender, logs analytics and slides the web registration page in over the native
 * layout. The web view loads at start but is kept off-screen by translation. toggleWebView moves
 * it and tracks visibility in mWebViewIsVisible, which the back handler and handleNoWayBack also
 * rely on. Back presses are counted, so three quick presses exit, and taps on the greeting open a
 * hidden settings screen.
 */
package com.ixvatia.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.util.DisplayMetrics;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvatia.App;
import com.ixvatia.R;
import com.ixvatia.managers.AnalyticsManager;
import com.ixvatia.managers.FsAuthManager;
import com.ixvatia.managers.FsRoutingManager;
import com.ixvatia.managers.RegistrationManager;

import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

public class AuthActivity extends BaseWebViewActivity {

    @BindView(R.id.btnWomen) TextView btnWomen;
    @BindView(R.id.btnMen) TextView btnMen;
    @BindView(R.id.chbRules) CheckBox chbRules;
    @BindView(R.id.tvHello) TextView tvHello;
    @BindView(R.id.webView) WebView webView;
    @BindView(R.id.rlFooter) LinearLayout rlFooter;
    @BindView(R.id.tvRules) TextView tvRules;

    @Inject FsRoutingManager mRoutingManager;
    @Inject RegistrationManager mRegistrationManager;
    @Inject AnalyticsManager mAnalyticsManager;
    @Inject FsAuthManager mAuthManager;

    /**
     * Starts true so that the toggleWebView(false, ...) call in onCreate passes its equality check
     * and really moves the view off-screen.
     */
    private boolean mWebViewIsVisible = true;

    /**
     * Taps on the greeting in the current three-second window; the timer resets it, and so does
     * reaching five.
     */
    private int secretClickCount = 0;
    private Timer secretTimer;
    /**
     * Time of the last back press, and how many presses came in a row with each less than a second
     * after the one before.
     */
    private long mLastBackTime = 0;
    private int mLastBackCounter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must run before any manager field is read below, such as mRoutingManager when
        // building the URL.
        App.getAppComponent().inject(this);

        setContentView(R.layout.activity_auth);
        // Binding needs the layout to be set first; it fills the @BindView fields used from here
        // on.
        ButterKnife.bind(this);

        initWebView(webView);
        // Hides the page at once without animation so the native gender screen shows first, while
        // the page loads off-screen.
        toggleWebView(false, false, false);

        // The query parameter carries the current milliseconds, so each load gets a distinct URL.
        loadUrl(mRoutingManager.getWebViewBaseUrl() + "/reg/?t=" + System.currentTimeMillis());

        btnMen.setOnClickListener(view -> {
            // Taps do nothing while the rules box is unticked.
            if (!chbRules.isChecked()) return;
            proceedWithGender("m");
        });

        btnWomen.setOnClickListener(view -> {
            if (!chbRules.isChecked()) return;
            proceedWithGender("w");
        });

        chbRules.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                tvRules.setLinkTextColor(ResourcesCompat.getColor(getResources(), R.color.dark_gray, getTheme()));
                tvRules.setTextColor(ResourcesCompat.getColor(getResources(), R.color.dark_gray, getTheme()));
            } else {
                tvRules.setLinkTextColor(ResourcesCompat.getColor(getResources(), R.color.black_2, getTheme()));
                tvRules.setTextColor(ResourcesCompat.getColor(getResources(), R.color.black_2, getTheme()));
            }
            // The footer is marked activated while the rules are not accepted, and the gender
            // buttons are enabled only once they are.
            rlFooter.setActivated(!b);
            btnMen.setEnabled(b);
            btnWomen.setEnabled(b);
        });

        tvHello.setOnClickListener((v) -> secretClick());

        tvRules.setMovementMethod(LinkMovementMethod.getInstance());

        mAnalyticsManager.statisticsEvent("registration_start", null);
        mAnalyticsManager.firebaseEvent("registration_start", null);
        mAnalyticsManager.pndEvent("ap_registration_start", null);

        getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                long now = System.currentTimeMillis();
                // Trace: presses at 0, 400 and 800 ms give counters 1, 2 and 3. The first
                // navigates normally, the second only shows the exit hint, and the third finishes
                // the activity. A gap over 1000 ms restarts the count at 1.
                if(now - mLastBackTime > 1000) {
                    mLastBackTime = now;
                    mLastBackCounter = 1;
                } else {
                    mLastBackTime = now;
                    mLastBackCounter++;
                    if(mLastBackCounter == 2) {
                        showToast(getString(R.string.press_back_to_exit));
                        return;
                    } else if(mLastBackCounter == 3) {
                        finish();
                        return;
                    }
                }
                // With no web history and the page showing, hide it with animation and reload the
                // registration URL. Otherwise the page's own script handles going back.
                if(!webView.canGoBack() && mWebViewIsVisible) {
                    toggleWebView(false, true, true);
                } else {
                    mWebViewBridge.execJs("window.webviewBridgeJs.goBack();");
                }
            }
        });
    }

    /**
     * The gender codes passed in are "m" or "w". After saving and logging, the page slides in with
     * animation and is not reloaded.
     */
    private void proceedWithGender(String gender) {
        mRegistrationManager.setSelectedGender(gender);
        mAnalyticsManager.statisticsEvent("registration_step_sex_complete", null);
        mAnalyticsManager.firebaseEvent("registration_step_sex_complete", null);
        HashMap<String, Object> params = new HashMap<>();
        params.put("ap_step", "Sex");
        mAnalyticsManager.pndEvent("ap_registration_step_complete", params);
        toggleWebView(true, true, false);
    }

    @Override
    protected void onDestroy() {
        // Stops a pending reset timer so its task does not fire after the activity is gone.
        if (secretTimer != null) secretTimer.cancel();
        super.onDestroy();
    }

    // Hidden entry to the settings screen: five taps on the greeting
    private void secretClick() {

        // Only the first tap of a window creates the timer, so the window runs three seconds from
        // that tap, not from the latest one.
        if (secretTimer == null) {
            secretTimer = new Timer();
            secretTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // on the main thread, where the taps count; the next tap starts a new timer
                    runOnUiThread(() -> {
                        secretTimer.cancel();
                        secretTimer = null;
                        secretClickCount = 0;
                    });
                }
            }, 3000);
        }

        secretClickCount++;

        // Example: taps 3 and 4 show 2 and 1 remaining. Tap 5 opens settings and resets the count,
        // and the running timer resets it again when it fires.
        if (secretClickCount >= 5) {
            startActivity(new Intent(this, SettingsActivity.class));
            secretClickCount = 0;
        } else if (secretClickCount > 2) {
            showToast("Осталось: " + (5 - secretClickCount));
        }
    }

    private void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    private void toggleWebView(boolean visible, boolean animated, boolean reloadUrl) {
        // Calls that ask for the current state do nothing, including the reload.
        if (mWebViewIsVisible == visible) return;
        mWebViewIsVisible = visible;
        float translationXTo;

        if (visible) {
            translationXTo = 0;
        } else {
            DisplayMetrics metrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(metrics);

            // Hidden means shifted right by the full screen width; the view stays in the layout.
            translationXTo = metrics.widthPixels;

            // A reload happens only when hiding.
            if (reloadUrl) {
                loadUrl(mRoutingManager.getWebViewBaseUrl() + "/reg/?t=" + System.currentTimeMillis());
            }
        }

        if (!animated) {
            webView.setTranslationX(translationXTo);
        } else {
            webView.animate()
                    .translationX(translationXTo)
                    .setDuration(200)
                    .start();
        }
    }

    /**
     * Hides the page with animation but without reloading, unlike the back-press path.
     */
    @Override
    public void handleNoWayBack() {
        toggleWebView(false, true, false);
    }
}
