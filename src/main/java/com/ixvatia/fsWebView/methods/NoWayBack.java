/*
 * Bridge method that asks the activity to run handleNoWayBack, posting the call to the main looper
 * so it runs on the UI thread whatever thread calls execute; array params are ignored.
 */
package com.ixvatia.fsWebView.methods;

import android.os.Handler;
import android.os.Looper;

import com.ixvatia.fsWebView.FsWebActivity;
import com.ixvatia.fsWebView.FsWebViewMethod;

import org.json.JSONArray;
import org.json.JSONObject;

public class NoWayBack extends FsWebViewMethod {

    @Override
    public void execute(FsWebActivity activity, JSONObject params, Callback callback) {
        new Handler(Looper.getMainLooper()).post(activity::handleNoWayBack);
    }

    @Override
    public void execute(FsWebActivity activity, JSONArray params, Callback callback) {

    }
}
