/*
 * Switches the API host on request from the web view. It reads api_url from the JSON parameters
 * and passes it to FsRoutingManager.setApiDomain. The routing manager is injected in the
 * constructor. Because optString is used, a missing api_url arrives as an empty string, not null.
 */
package com.ixvatia.fsWebView.methods;

import com.ixvatia.App;
import com.ixvatia.fsWebView.FsWebActivity;
import com.ixvatia.fsWebView.FsWebViewMethod;
import com.ixvatia.managers.FsRoutingManager;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONObject;

public class SetHost extends FsWebViewMethod {

    @Inject
    FsRoutingManager routingManager;

    public SetHost() {
        App.getAppComponent().inject(this);
    }

    @Override
    public void execute(FsWebActivity activity, JSONObject params, Callback callback) {
        String apiDomain = params.optString("api_url");
        routingManager.setApiDomain(apiDomain);
    }

    @Override
    public void execute(FsWebActivity activity, JSONArray params, Callback callback) {

    }
}
