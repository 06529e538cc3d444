/*
 * Stores the isEnabled flag from a JSON object in admin preferences; the array form does nothing,
 * and neither form calls the callback.
 */
package com.ixvatia.fsWebView.methods;

import com.ixvatia.fsWebView.FsWebActivity;
import com.ixvatia.fsWebView.FsWebViewMethod;
import com.ixvatia.utils.SharedPrefs;

import org.json.JSONArray;
import org.json.JSONObject;

public class DisableAppmetrica extends FsWebViewMethod {

    @Override
    public void execute(FsWebActivity activity, JSONObject params, Callback callback) {

        // A missing or non-boolean isEnabled reads as false and is stored as false.
        boolean status               = params.optBoolean("isEnabled");
        SharedPrefs.getAdminPrefs().put("key_appmetrica_status", status);

    }

    @Override
    public void execute(FsWebActivity activity, JSONArray params, Callback callback) {
    }

}
