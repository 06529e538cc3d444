/*
 * Startup config model with getters only. It has no setters and no constructor, so its fields are
 * set only by reflective JSON parsing. A missing key leaves the Java default: null, false or 0.
 */
package com.ixvatia.network.pojo.response;

import com.google.gson.JsonObject;
import com.ixvatia.managers.StageManager;

import java.util.ArrayList;

public class AdmediatorHostResponse {

    private String admediator;
    private boolean gdprEnabled;
    private boolean ilrdLoggingEnabled;
    private City cityByIp;
    private City defaultCity;
    private int providerTimeout;
    /**
     * Kept as a raw Gson JsonObject, so its inner structure is not checked when the response is
     * parsed.
     */
    private JsonObject webviewConfig;
    private ArrayList<StageManager.Stage> stages;

    public String getAdmediator() {
        return admediator;
    }

    public boolean getGdprEnabled() {
        return gdprEnabled;
    }

    public boolean isIlrdLoggingEnabled() {
        return ilrdLoggingEnabled;
    }

    public City getCityByIp() {
        return cityByIp;
    }

    public City getDefaultCity() {
        return defaultCity;
    }

    public int getProviderTimeout() {
        return providerTimeout;
    }

    public JsonObject getWebviewConfig() {
        return webviewConfig;
    }

    public ArrayList<StageManager.Stage> getStages() {
        return stages;
    }

}
