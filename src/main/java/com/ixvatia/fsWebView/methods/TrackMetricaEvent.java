/*
 * Sends a named event with its params object to the analytics manager's Metrica reporting; the
 * array form does nothing, and no form calls the callback.
 */
package com.ixvatia.fsWebView.methods;

import com.ixvatia.App;
import com.ixvatia.fsWebView.FsWebActivity;
import com.ixvatia.fsWebView.FsWebViewMethod;
import com.ixvatia.managers.AnalyticsManager;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONObject;

public class TrackMetricaEvent extends FsWebViewMethod {

    @Inject AnalyticsManager mAnalyticsManager;

    public TrackMetricaEvent() {
        App.getAppComponent().inject(this);
    }

    @Override
    public void execute(FsWebActivity activity, JSONObject params, Callback callback) {

        try {

            String eventName = params.getString("name");
            // A missing name or params, or params that is not an object, throws, and the catch
            // drops the event silently.
            JSONObject eventParams = params.getJSONObject("params");
            mAnalyticsManager.metricaEvent(eventName, eventParams);

        } catch (Throwable ignored) { }

    }

    @Override
    public void execute(FsWebActivity activity, JSONArray params, Callback callback) {

    }
}
