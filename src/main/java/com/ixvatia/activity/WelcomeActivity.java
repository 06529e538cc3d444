/*
 * Runs the splash screen's startup work. onCreate logs a view event, stores and reports any
 * deeplink from the launching intent, sends a one-time first-open report, and then requests the
 * startup config. The three requests run side by side, and only the startup-config callback moves
 * on. It saves whatever fields arrived into persistent prefs and singleton managers, and then
 * openNextScreen picks the next activity by auth state.
 */
package com.ixvatia.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.airbnb.lottie.LottieAnimationView;
import com.ixvatia.App;
import com.ixvatia.R;
import com.ixvatia.managers.AbTestManager;
import com.ixvatia.managers.AnalyticsManager;
import com.ixvatia.managers.FsAuthManager;
import com.ixvatia.managers.FsRoutingManager;
import com.ixvatia.managers.ServiceNetworkManager;
import com.ixvatia.managers.StageManager;
import com.ixvatia.network.AppApi;
import com.ixvatia.network.PreregApi;
import com.ixvatia.network.pojo.response.AdmediatorHostResponse;
import com.ixvatia.network.pojo.response.City;
import com.ixvatia.utils.SharedPrefs;

import java.util.HashMap;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import cloud.itpub.api.PNDTracker;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

// Splash: startup config, first-open report, deeplink, then the main screen or registration
public class WelcomeActivity extends BaseActivity {

    @BindView(R.id.lottieView)
    LottieAnimationView lottieView;

    @Inject
    ServiceNetworkManager serviceNetworkManager;
    @Inject
    AppApi appApi;
    @Inject
    PreregApi preregApi;
    @Inject
    FsRoutingManager routingManager;
    @Inject
    FsAuthManager authManager;
    @Inject
    AnalyticsManager analyticsManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        ButterKnife.bind(this);
        // Injection has to come before the calls below, because analyticsManager, appApi,
        // serviceNetworkManager, routingManager and preregApi are all used later in this same
        // onCreate.
        App.getAppComponent().inject(this);

        analyticsManager.statisticsEvent("view", "Activity", "Welcome");
        saveDeeplink(getIntent().getData());
        processFirstOpen();
        loadStartupConfig();
    }

    /**
     * A null URI, as on a launch without intent data, skips both the pref write and the request.
     * The string is saved before the request goes out, so it stays in key_deeplink whether the
     * request succeeds or fails, and the callbacks ignore the outcome.
     */
    private void saveDeeplink(Uri deeplink) {
        if (deeplink == null) {
            return;
        }
        SharedPrefs.getPersistPrefs().put("key_deeplink", deeplink.toString());
        appApi.sendDeeplinkData(App.getAdvId(), PNDTracker.getInstance().getDeviceId(), deeplink.toString()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
            }
        });
    }

    private void processFirstOpen() {
        // The flag is set only after a successful response, so a failed or non-2xx report is sent
        // again on each launch until one succeeds.
        if (SharedPrefs.getPersistPrefs().getBoolean("key_first_open_processed", false)) {
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("device_id", PNDTracker.getInstance().getDeviceId());
        if (App.getAdvId() != null) {
            params.put("adv_id", App.getAdvId());
        }
        // If session_first_open_time was never stored, the value sent is the string "-1". The
        // adv_id entry above is left out of the map when getAdvId returns null.
        params.put("first_open_time", String.valueOf(SharedPrefs.getPersistPrefs().getLong("session_first_open_time", -1)));
        serviceNetworkManager.getServiceApi(routingManager.getApiOrigin()).processFirstOpen(params).enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                if (response.isSuccessful()) {
                    SharedPrefs.getPersistPrefs().put("key_first_open_processed", true);
                }
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
            }
        });
    }

    private void loadStartupConfig() {
        HashMap<String, String> params = new HashMap<>();
        params.put("app_id", getPackageName());
        params.put("country_code", App.pndTrackerCountry);
        preregApi.getStartupConfig(params).enqueue(new Callback<AdmediatorHostResponse>() {
            @Override
            public void onResponse(Call<AdmediatorHostResponse> call, Response<AdmediatorHostResponse> response) {
                // Retrofit gives a null body for non-2xx responses, so an error response keeps the
                // previously saved config and still navigates. The failure branch navigates too,
                // so the splash leaves after either outcome.
                AdmediatorHostResponse config = response.body();
                if (config != null) {
                    saveStartupConfig(config);
                }
                openNextScreen();
            }

            @Override
            public void onFailure(Call<AdmediatorHostResponse> call, Throwable t) {
                openNextScreen();
            }
        });
    }

    /**
     * Each field is written only when present, and the provider timeout only when it is above
     * zero. A missing field leaves the earlier stored value in place; for example, a timeout of 0
     * does not overwrite a stored 5000. The A/B test update runs on every call, even when
     * getWebviewConfig returns null.
     */
    private void saveStartupConfig(AdmediatorHostResponse config) {
        if (config.getAdmediator() != null) {
            SharedPrefs.getPersistPrefs().put("key_admediator_host", config.getAdmediator());
        }
        if (config.getCityByIp() != null) {
            SharedPrefs.getPersistPrefs().put("key_city_by_ip", City.Companion.toJson(config.getCityByIp()));
        }
        if (config.getDefaultCity() != null) {
            SharedPrefs.getPersistPrefs().put("key_default_city", City.Companion.toJson(config.getDefaultCity()));
        }
        if (config.getProviderTimeout() > 0) {
            SharedPrefs.getPersistPrefs().put("key_provider_timeout", config.getProviderTimeout());
        }
        if (config.getStages() != null) {
            StageManager.Companion.getInstance().initConfigStages(config.getStages());
        }
        AbTestManager.Companion.getInstance().updateTestsByConfig(config.getWebviewConfig());
    }

    private void openNextScreen() {
        // A callback can arrive after the activity has started finishing, and this check stops a
        // second screen from opening then.
        if (isFinishing()) {
            return;
        }
        Class<?> next = authManager.isAuthorized() ? MainActivity.class : RegistrationActivity.class;
        startActivity(new Intent(this, next));
        // Finishing removes the splash from the back stack, so Back from the next screen does not
        // return here.
        finish();
    }
}
