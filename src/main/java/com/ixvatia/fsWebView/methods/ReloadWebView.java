/*
 * Web bridge method that asks MainActivity to reload its web view, passing the url from the params
 * object, or null when none is given.
 */
package com.ixvatia.fsWebView.methods;

import android.os.Handler;
import android.os.Looper;

import com.ixvatia.activity.MainActivity;
import com.ixvatia.fsWebView.FsWebActivity;
import com.ixvatia.fsWebView.FsWebViewMethod;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Reloads the page, or loads params.url
 */
public class ReloadWebView extends FsWebViewMethod {

    @Override
    public void execute(FsWebActivity activity, JSONObject params, Callback callback) {
        // Only MainActivity can reload; for any other activity nothing happens and the callback is
        // not called.
        if (!(activity instanceof MainActivity)) {
            return;
        }
        String url = params.optString("url", null);
        // Posting runs the reload on the main thread whatever thread execute is called on.
        new Handler(Looper.getMainLooper()).post(() -> ((MainActivity) activity).reloadWebView(url));
    }

    @Override
    public void execute(FsWebActivity activity, JSONArray params, Callback callback) {
    }
}
