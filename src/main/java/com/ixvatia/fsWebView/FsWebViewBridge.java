/*
 * Receives calls from page JavaScript through invokeMethod and looks up a native FsWebViewMethod
 * by name. It parses the JSON argument both as an object and as an array, then runs the method
 * with the array form when that is non-empty. When the page gives a positive callback id, results
 * go back by evaluating window.webviewBridgeJs.callback on the UI thread through execJs.
 */
package com.ixvatia.fsWebView;

import android.app.Activity;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FsWebViewBridge {

    private FsWebActivity mActivity;
    private WebView mWebView;

    public FsWebViewBridge(FsWebActivity context, WebView webView) {
        this.mActivity = context;
        this.mWebView = webView;
    }

    @JavascriptInterface
    @SuppressWarnings("unused")
    public void invokeMethod(final String methodName, String jsonParams, final int callbackId) {
        Log.d("bridgeInvokeMethod: ", methodName + "\n" + jsonParams);
        FsWebViewMethod method = FsWebViewMethod.factory(methodName);
        // Unknown method names are dropped, and no callback is sent.
        if (method == null) {
            return;
        }
        JSONObject objParams;
        JSONArray arrParams;
        // Parsing both ways lets one string fit either signature. "[1,2]" fails as an object and
        // gives a two-element array, while {"a":1} gives an empty array, so the object form is
        // used.
        try {
            objParams = new JSONObject(jsonParams);
        } catch (Exception e) {
            objParams = new JSONObject();
        }

        try {
            arrParams = new JSONArray(jsonParams);
        } catch (JSONException e) {
            arrParams = new JSONArray();
        }

        FsWebViewMethod.Callback callback = null;
        // A zero or negative id means the page wants no reply, so the method gets a null callback.
        if (callbackId > 0) {
            callback = new FsWebViewMethod.Callback() {
                @Override
                public void call(String value) {
                    // value is spliced in as raw JavaScript, so callers must pass a JS literal
                    // such as a quoted string or JSON text.
                    execJs("window.webviewBridgeJs.callback(" + callbackId + ", " + value + ")");
                }
            };
        }

        if (arrParams.length() > 0) {
            method.execute(mActivity, arrParams, callback);
        } else {
            method.execute(mActivity, objParams, callback);
        }
    }

    public void execJs(final String jsCode) {
        ((Activity)mActivity).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mWebView.evaluateJavascript(jsCode, null);
            }
        });
    }
}
