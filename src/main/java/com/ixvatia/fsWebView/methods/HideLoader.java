/*
 * Hides the activity's loader on request, ignoring data and callback; the array form does nothing.
 */
package com.ixvatia.fsWebView.methods;

import android.os.Handler;
import android.os.Looper;

import com.ixvatia.fsWebView.FsWebActivity;
import com.ixvatia.fsWebView.FsWebViewMethod;

import org.json.JSONArray;
import org.json.JSONObject;

public class HideLoader extends FsWebViewMethod {

    @Override
    public void execute(FsWebActivity context, JSONObject data, Callback callback) {
        // Posted to the main looper, so hideLoader runs on the UI thread after execute returns.
        new Handler(Looper.getMainLooper()).post(context::hideLoader);
    }

    @Override
    public void execute(FsWebActivity context, JSONArray data, Callback callback) {

    }
}
