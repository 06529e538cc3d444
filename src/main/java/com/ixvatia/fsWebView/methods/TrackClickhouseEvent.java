/*
 * Forwards a named analytics event from the web view. execute reads name and the params object,
 * and converts that object to a HashMap with Gson by round-tripping through its JSON text. It then
 * passes both to AnalyticsManager.clickhouseEvent.
 */
package com.ixvatia.fsWebView.methods;

import com.google.gson.Gson;
import com.ixvatia.App;
import com.ixvatia.fsWebView.FsWebActivity;
import com.ixvatia.fsWebView.FsWebViewMethod;
import com.ixvatia.managers.AnalyticsManager;

import java.util.HashMap;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONObject;

public class TrackClickhouseEvent extends FsWebViewMethod {

    @Inject
    AnalyticsManager mAnalyticsManager;

    public TrackClickhouseEvent() {
        App.getAppComponent().inject(this);
    }

    @Override
    public void execute(FsWebActivity activity, JSONObject params, Callback callback) {
        try{
            // getString and getJSONObject throw when either key is missing, and the catch then
            // ends the call without sending anything. Gson turns JSON numbers in a raw HashMap
            // into Double, so an integer 3 arrives as 3.0.
            String eventName = params.getString("name");
            JSONObject eventDataObj = params.getJSONObject("params");
            HashMap<String, Object> eventData =
                    new Gson().fromJson(eventDataObj.toString(), HashMap.class);
            mAnalyticsManager.clickhouseEvent(eventName, eventData);
        } catch (Throwable t) {
        }
    }

    @Override
    public void execute(FsWebActivity activity, JSONArray params, Callback callback) {

    }
}
