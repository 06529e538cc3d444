/*
 * Receives a tracking request from the web view and holds an AnalyticsManager. The app component
 * fills that manager in the constructor, so it is set before either execute overload can run.
 */
package com.ixvatia.fsWebView.methods;

import com.ixvatia.App;
import com.ixvatia.fsWebView.FsWebActivity;
import com.ixvatia.fsWebView.FsWebViewMethod;
import com.ixvatia.managers.AnalyticsManager;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONObject;

public class TrackAppsflyerEvent extends FsWebViewMethod {

    @Inject
    AnalyticsManager analyticsManager;

    public TrackAppsflyerEvent() {
        App.getAppComponent().inject(this);
    }

    @Override
    public void execute(FsWebActivity activity, JSONObject params, Callback callback) {
    }

    @Override
    public void execute(FsWebActivity activity, JSONArray params, Callback callback) {

    }
}
