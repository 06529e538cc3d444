/*
 * Lets staff choose which servers the app talks to and saves that choice through FsRoutingManager.
 * onCreate fills the form from the saved routing, the admin prefs and StageManager, and wires up
 * the debug buttons. ldapLogin trades LDAP credentials for a stage token kept in admin prefs. save
 * writes every field back, sets or clears the stage cookies to match the environment, logs an
 * event and restarts the app at WelcomeActivity in a fresh task.
 */
package com.ixvatia.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import com.applovin.sdk.AppLovinSdk;
import com.ixvatia.App;
import com.ixvatia.R;
import com.ixvatia.activity.ad.AdDebugActivity;
import com.ixvatia.databinding.ActivitySettingsBinding;
import com.ixvatia.managers.AnalyticsManager;
import com.ixvatia.managers.CookieManagerWrapper;
import com.ixvatia.managers.FsAdManager;
import com.ixvatia.managers.FsAuthManager;
import com.ixvatia.managers.FsRoutingManager;
import com.ixvatia.managers.StageManager;
import com.ixvatia.network.AppApi;
import com.ixvatia.network.pojo.response.BaseResponse;
import com.ixvatia.utils.SharedPrefs;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

// Admin settings: environment, backend, stage and hosts, the LDAP stage login
public class SettingsActivity extends BaseActivity {

    @Inject
    FsRoutingManager routingManager;
    @Inject
    FsAuthManager authManager;
    @Inject
    AppApi mAppApi;
    @Inject
    CookieManagerWrapper cookieManager;
    @Inject
    AnalyticsManager analyticsManager;
    @Inject
    FsAdManager adManager;

    private ActivitySettingsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySettingsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Injected after setContentView but before any field use; above this line the injected
        // managers are null.
        App.getAppComponent().inject(this);

        // A radio is checked only when the saved environment equals its constant, so an unknown
        // value leaves none checked, and save then reads the form as prod.
        String environment = routingManager.getEnvironment();
        binding.rbProd.setChecked(environment.equals(FsRoutingManager.ENV_PROD));
        binding.rbStage.setChecked(environment.equals(FsRoutingManager.ENV_STAGE));
        binding.rbLocal.setChecked(environment.equals(FsRoutingManager.ENV_DEV));
        binding.rbCustom.setChecked(environment.equals(FsRoutingManager.ENV_CUSTOM));

        List<String> backends = Arrays.asList(getResources().getStringArray(R.array.backend));
        binding.spinBackend.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, backends));
        // A saved backend missing from the array gives indexOf -1, which Math.max turns into the
        // first entry.
        binding.spinBackend.setSelection(Math.max(0, backends.indexOf(routingManager.getBackend())));

        String[] stages = StageManager.Companion.getInstance().getTitles();
        // StageManager's titles win; the resource list is used only when it has none.
        if (stages.length == 0) {
            stages = getResources().getStringArray(R.array.stage_number);
        }
        binding.spinStageNumber.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, stages));
        // Clamps the saved stage to the last title: stage 7 with three titles selects index 2.
        binding.spinStageNumber.setSelection(Math.min(routingManager.getStageNumber(), stages.length - 1));

        binding.etApiHost.setText(routingManager.getApiDomain());
        binding.etWebViewHost.setText(routingManager.getWebViewDomain());
        binding.etPreregUsHost.setText(SharedPrefs.getAdminPrefs().getString("prereg_us_url", "https://api.service.example"));
        binding.etPreregEuHost.setText(SharedPrefs.getAdminPrefs().getString("prereg_eu_url", "https://api-eu.service.example"));
        binding.tvStageToken.setText(SharedPrefs.getAdminPrefs().getString("stage_token", ""));
        // Shows the origins FsRoutingManager resolves from the saved settings, not the values
        // being edited.
        binding.tvConfig.setText(String.format("API: %s\nWeb: %s\nPrereg: %s", routingManager.getApiOrigin(), routingManager.getOrigin(), routingManager.getPreregUrl()));
        // If the package lookup fails, the version field keeps its layout text.
        try {
            binding.tvAppVersion.setText(getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException ignored) {
        }

        // The switch changes WebView debugging for the whole process at once and is not saved.
        binding.chbJsDebug.setOnCheckedChangeListener((view, checked) -> WebView.setWebContentsDebuggingEnabled(checked));
        binding.btnOpenAdvDebug.setOnClickListener(v -> {
            SharedPrefs.getPersistPrefs().put("key_ad_debug_show_button", true);
            startActivity(new Intent(this, AdDebugActivity.class));
        });
        binding.btnApplovinSettings.setOnClickListener(v -> AppLovinSdk.getInstance(this).showMediationDebugger());
        binding.btnLdapLogin.setOnClickListener(v -> ldapLogin());
        binding.btnSave.setOnClickListener(v -> save());
    }

    // the API host gives staff a stage token for their LDAP login: kept as the stage_token admin pref
    private void ldapLogin() {
        // The login is trimmed but the password is taken as typed; if either is empty, a toast
        // shows and no request is sent.
        String login = binding.etLdapLogin.getText().toString().trim();
        String password = binding.etLdapPassword.getText().toString();
        if (login.isEmpty() || password.isEmpty()) {
            showToast("Enter the LDAP login and password");
            return;
        }
        mAppApi.ldapLogin(login, password).enqueue(new Callback<BaseResponse<Map<String, String>>>() {
            @Override
            public void onResponse(Call<BaseResponse<Map<String, String>>> call, Response<BaseResponse<Map<String, String>>> response) {
                BaseResponse<Map<String, String>> body = response.body();
                // The token is the stage_token entry of the data map; a missing body, map or key
                // gives null.
                String token = body != null && body.getData() != null ? body.getData().get("stage_token") : null;
                runOnUiThread(() -> {
                    if (TextUtils.isEmpty(token)) {
                        // The message is the title of the first listed error, otherwise the HTTP
                        // code, e.g. a 401 with no errors shows LDAP login failed: HTTP 401.
                        showToast(body != null && body.getErrors() != null && !body.getErrors().isEmpty()
                                ? body.getErrors().get(0).get("title").getAsString() : "LDAP login failed: HTTP " + response.code());
                        return;
                    }
                    SharedPrefs.getAdminPrefs().put("stage_token", token);
                    binding.tvStageToken.setText(token);
                    // Cookies are applied at once only when stage is the saved environment;
                    // otherwise save sets them once stage is chosen.
                    if (routingManager.getEnvironment().equals(FsRoutingManager.ENV_STAGE)) {
                        authManager.setStageCookies();
                    }
                });
            }

            @Override
            public void onFailure(Call<BaseResponse<Map<String, String>>> call, Throwable t) {
                // A transport failure shows one network error toast and leaves the stored token as
                // it was.
                runOnUiThread(() -> showToast(getString(R.string.network_error)));
            }
        });
    }

    private void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    private void save() {
        // The first checked radio wins in the order stage, local, custom; with none of them
        // checked the environment is prod.
        String environment = binding.rbStage.isChecked() ? FsRoutingManager.ENV_STAGE
                : binding.rbLocal.isChecked() ? FsRoutingManager.ENV_DEV
                : binding.rbCustom.isChecked() ? FsRoutingManager.ENV_CUSTOM : FsRoutingManager.ENV_PROD;
        routingManager.setEnvironment(environment);
        routingManager.setBackend(binding.spinBackend.getSelectedItem().toString());
        int stageNumber = binding.spinStageNumber.getSelectedItemPosition();
        routingManager.setStageNumber(stageNumber);
        // The selected spinner position is also the id passed to StageManager for the
        // router_server host.
        SharedPrefs.getAdminPrefs().put("router_server", StageManager.Companion.getInstance().getHostById(stageNumber));

        // Host fields are saved as typed, with no trimming or checks.
        routingManager.setApiDomain(binding.etApiHost.getText().toString());
        routingManager.setWebViewDomain(binding.etWebViewHost.getText().toString());
        routingManager.setPreregUsDomain(binding.etPreregUsHost.getText().toString());
        routingManager.setPreregEuDomain(binding.etPreregEuHost.getText().toString());

        // Stage cookies follow the environment just saved: set for stage, cleared for every other
        // one.
        if (environment.equals(FsRoutingManager.ENV_STAGE)) {
            authManager.setStageCookies();
        } else {
            authManager.clearStageCookies();
        }
        analyticsManager.statisticsEvent("settings_saved", "environment", environment);

        // A new task with the old one cleared restarts the app at WelcomeActivity, so later
        // screens are built from the saved routing.
        startActivity(new Intent(this, WelcomeActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        finish();
    }
}
