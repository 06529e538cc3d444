/*
 * Passes an event from the web page's JSON object to the analytics manager's firebaseEvent call,
 * using the name, originator and params fields. The constructor asks the app component to inject
 * the manager, so the field is set before execute can run. The callback is never called on either
 * path.
 */
package com.ixvatia.fsWebView.methods;

import com.ixvatia.App;
import com.ixvatia.fsWebView.FsWebActivity;
import com.ixvatia.fsWebView.FsWebViewMethod;
import com.ixvatia.managers.AnalyticsManager;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONObject;

public class TrackFirebaseEvent extends FsWebViewMethod {

    @Inject
    AnalyticsManager mAnalyticsManager;

    public TrackFirebaseEvent() {
        App.getAppComponent().inject(this);
    }

    @Override
    public void execute(final FsWebActivity activity, JSONObject params, Callback callback) {
        // A missing key or a value of the wrong type makes getString or getJSONObject throw. The
        // error is swallowed, so nothing is sent and the web page gets no reply.
        try {
            String name = params.getString("name");
            String originator = params.getString("originator");
            JSONObject eventParams = params.getJSONObject("params");

            mAnalyticsManager.firebaseEvent(name, eventParams, originator);

        } catch (Throwable ignore) {

        }
    }

    /**
     * The array form of the call is accepted but does nothing.
     */
    @Override
    public void execute(FsWebActivity activity, JSONArray params, Callback callback) {}
}
