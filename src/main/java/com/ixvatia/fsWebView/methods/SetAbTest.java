/*
 * Bridge method that passes its JSON object params to the A/B test manager's updateTestsByBridge.
 * Any exception has its stack trace printed instead of being thrown, and array params are ignored.
 */
package com.ixvatia.fsWebView.methods;

import com.ixvatia.App;
import com.ixvatia.fsWebView.FsWebActivity;
import com.ixvatia.fsWebView.FsWebViewMethod;
import com.ixvatia.managers.AbTestManager;
import com.ixvatia.managers.FsRoutingManager;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONObject;

public class SetAbTest extends FsWebViewMethod {

    @Inject
    FsRoutingManager routingManager;

    public SetAbTest() {
        App.getAppComponent().inject(this);
    }

    @Override
    public void execute(FsWebActivity activity, JSONObject params, Callback callback) {
        try {
            // The A/B test manager is reached through its static companion instance, not through
            // injection.
            AbTestManager.Companion.getInstance().updateTestsByBridge(params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void execute(FsWebActivity activity, JSONArray params, Callback callback) {

    }
}
