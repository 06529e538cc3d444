/*
 * Shows the activity's loader when the web view asks. The call is posted to a Handler on the main
 * looper. showLoader therefore runs on the main thread whatever thread called execute, and only
 * after execute has returned.
 */
package com.ixvatia.fsWebView.methods;

import android.os.Handler;
import android.os.Looper;

import com.ixvatia.fsWebView.FsWebActivity;
import com.ixvatia.fsWebView.FsWebViewMethod;

import org.json.JSONArray;
import org.json.JSONObject;

public class ShowLoader extends FsWebViewMethod {

    public ShowLoader() {}

    @Override
    public void execute(FsWebActivity activity, JSONObject params, Callback callback) {
        new Handler(Looper.getMainLooper()).post(activity::showLoader);
    }

    @Override
    public void execute(FsWebActivity activity, JSONArray params, Callback callback) {

    }
}
