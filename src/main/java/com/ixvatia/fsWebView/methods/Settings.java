/*
 * Web bridge method that starts SettingsActivity from the calling activity, on that activity's UI
 * thread.
 */
package com.ixvatia.fsWebView.methods;

import android.app.Activity;
import android.content.Intent;

import com.ixvatia.activity.SettingsActivity;
import com.ixvatia.fsWebView.FsWebActivity;
import com.ixvatia.fsWebView.FsWebViewMethod;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Opens the settings screen
 */
public class Settings extends FsWebViewMethod {

    @Override
    public void execute(FsWebActivity activity, JSONObject params, Callback callback) {
        // The bridge activity is cast to Activity, so one that is not an Activity throws
        // ClassCastException.
        Activity context = (Activity) activity;
        context.runOnUiThread(() -> context.startActivity(new Intent(context, SettingsActivity.class)));
    }

    @Override
    public void execute(FsWebActivity activity, JSONArray params, Callback callback) {
    }
}
