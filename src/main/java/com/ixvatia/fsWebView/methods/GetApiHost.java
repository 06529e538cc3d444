/*
 * Replies to the web page with the backend domain held by the injected FsRoutingManager.
 */
package com.ixvatia.fsWebView.methods;

import com.ixvatia.App;
import com.ixvatia.fsWebView.FsWebActivity;
import com.ixvatia.fsWebView.FsWebViewMethod;
import com.ixvatia.managers.FsRoutingManager;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Возвращает хост для бэкенда
 */

public class GetApiHost extends FsWebViewMethod {

    @Inject
    FsRoutingManager routingManager;

    public GetApiHost() {
        // Injection happens in the constructor, so the app component must exist before this method
        // object is created.
        App.getAppComponent().inject(this);
    }

    @Override
    public void execute(FsWebActivity context, JSONObject data, Callback callback) {
        // With no callback, nothing is read or sent.
        if (callback != null) {
            String apiURL = routingManager.getApiDomain();
            // For a domain d, the reply reads { api_url: "d" }.
            String responseBody = String.format("{ api_url: \"%s\" }", apiURL);
            callback.call(responseBody);
        }
    }

    @Override
    public void execute(FsWebActivity context, JSONArray data, Callback callback) {

    }
}
