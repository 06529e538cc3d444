/*
 * Stores the request's isEnabled flag under key_appmetrica_status in the admin preferences; the
 * array form does nothing.
 */
package com.ixvatia.fsWebView.methods;

import com.ixvatia.fsWebView.FsWebActivity;
import com.ixvatia.fsWebView.FsWebViewMethod;
import com.ixvatia.utils.SharedPrefs;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Отключает статистику
 */

public class DisableStatistics extends FsWebViewMethod {
    @Override
    public void execute(FsWebActivity context, JSONObject data, Callback callback) {
        // optBoolean yields false when isEnabled is missing, so an empty object stores false.
        boolean isStatisticsEnabled = data.optBoolean("isEnabled");
        SharedPrefs.getAdminPrefs().put("key_appmetrica_status", isStatisticsEnabled);
    }

    @Override
    public void execute(FsWebActivity context, JSONArray data, Callback callback) {
    }

}
