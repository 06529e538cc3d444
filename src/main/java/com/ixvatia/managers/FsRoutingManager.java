/*
 * Works out server URLs and cookie domains from the admin prefs, with hardcoded defaults.
 * Environment, backend, stage number, server, API domain and webview domain are read from prefs on
 * every call, so a setter's change takes effect at once. The prereg URL is the exception: it is
 * picked once at construction from the device locale, kept in a field, and switched by
 * changePreregDomain. Setting the API domain also points PNDTracker at a region.
 */
package com.ixvatia.managers;

import android.util.Log;

import cloud.itpub.api.Constants;
import cloud.itpub.api.PNDTracker;

import com.ixvatia.App;
import com.ixvatia.utils.LocaleUtilsKt;
import com.ixvatia.utils.SharedPrefs;

public class FsRoutingManager implements BaseManager {
    public static final String ENV_PROD = "prod";
    public static final String ENV_STAGE = "stage";
    public static final String ENV_DEV = "local";
    public static final String ENV_CUSTOM = "custom";

    public static final String ADMEDIATOR_DEFAULT_HOST = "https://adv-front.mediator.example";

    public static final String BACKEND_WORLD = "WORLD";
    public static final String BACKEND_RU = "RU";

    /**
     * The constructor always replaces this initial value.
     */
    private String prereg_url = "https://api-eu.service.example";


    public FsRoutingManager() {
        // This is a substring test on the lowercased language tag, so a tag such as "ru-RU"
        // selects the EU pref.
        if (LocaleUtilsKt.getCurrentLocale(App.getContext()).toLanguageTag().toLowerCase().contains("ru")) {
            prereg_url = SharedPrefs.getAdminPrefs().getString("prereg_eu_url", "https://api-eu.service.example");
        } else {
            prereg_url = SharedPrefs.getAdminPrefs().getString("prereg_us_url", "https://api.service.example");
        }
    }

    public String getPreregUrl() {
        // Outside prod, prereg requests go to the configured API domain and the locale choice is
        // ignored.
        if (!getEnvironment().equals(ENV_PROD)) {
            return getApiDomain();
        } else {
            return prereg_url;
        }
    }

    public String getWebViewBaseUrl() {
        return getOrigin();
    }

    public String getBillingUrl() {
        return getApiOrigin() + "/billing/";
    }

    public String getOrigin() {
        return getWebViewDomain().replace(" ", "");
    }

    public String getApiOrigin() {
        Log.d("GET_API_ORIGIN", "");
        return getApiDomain().replace(" ", "");
    }

    public String getCookieWebDomain() {
        String result = getWebViewDomain()
                .replace("https://", "")
                .replace("http://", "")
                .replace(" ", "");

        if (result.contains(":"))
            result = result.substring(0, result.indexOf(":"));
        return result;
    }

    public String getCookieApiDomain() {
        String result = getApiOrigin()
                .replace("https://", "")
                .replace("http://", "")
                .replace(" ", "");

        if (result.contains(":"))
            result = result.substring(0, result.indexOf(":"));
        return result;
    }

    public String getEnvironment() {
        // Falls back to prod when no environment has been chosen.
        return SharedPrefs.getAdminPrefs().getString("router_environment", ENV_PROD);
    }

    public void setEnvironment(String environment) {
        SharedPrefs.getAdminPrefs().put("router_environment", environment);
    }

    public String getBackend() {
        return SharedPrefs.getAdminPrefs().getString("selected_backend", BACKEND_WORLD);
    }

    public void setBackend(String backend) {
        SharedPrefs.getAdminPrefs().put("selected_backend", backend);
    }

    public int getStageNumber() {
        return SharedPrefs.getAdminPrefs().getInt("stage_number", 0);
    }

    public void setStageNumber(int stageNumber) {
        SharedPrefs.getAdminPrefs().put("stage_number", stageNumber);
    }

    public String getServer() {
        return SharedPrefs.getAdminPrefs().getString("router_server", "");
    }

    public String getApiDomain() {
        return SharedPrefs.getAdminPrefs().getString("api_domain", "https://api.service.example");
    }

    public void setApiDomain(String domain) {
        SharedPrefs.getAdminPrefs().put("api_domain", domain);
        if (domain.contains("eu"))
            PNDTracker.getInstance().setApiRegion(Constants.PND_API_REGION.RR);
        else
            PNDTracker.getInstance().setApiRegion(Constants.PND_API_REGION.WW);
    }

    public void updatePndTrackerHost() {
        // Applies the same "eu" rule to the stored domain, so the tracker can be brought back in
        // line with the prefs without writing a new domain.
        if (getApiDomain().contains("eu"))
            PNDTracker.getInstance().setApiRegion(Constants.PND_API_REGION.RR);
        else
            PNDTracker.getInstance().setApiRegion(Constants.PND_API_REGION.WW);
    }

    public void setWebViewDomain(String domain) {
        SharedPrefs.getAdminPrefs().put("webview_domain", domain);
    }

    public String getWebViewDomain() {
        return SharedPrefs.getAdminPrefs().getString("webview_domain", "https://service.example");
    }

    public void setPreregUsDomain(String domain) {
        SharedPrefs.getAdminPrefs().put("prereg_us_url", domain);
    }

    public void setPreregEuDomain(String domain) {
        SharedPrefs.getAdminPrefs().put("prereg_eu_url", domain);
    }

    public void changePreregDomain() {
        // Toggles the prereg URL: if it is not the US value it becomes the US value, otherwise it
        // becomes the EU value; if both prefs hold the same URL, nothing changes.
        if (!prereg_url.equals(SharedPrefs.getAdminPrefs().getString("prereg_us_url", "https://api.service.example"))) {
            prereg_url = SharedPrefs.getAdminPrefs().getString("prereg_us_url", "https://api.service.example");
        } else {
            prereg_url = SharedPrefs.getAdminPrefs().getString("prereg_eu_url", "https://api-eu.service.example");
        }
    }

}
