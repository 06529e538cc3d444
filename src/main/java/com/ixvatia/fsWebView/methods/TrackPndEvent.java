/*
 * Forwards an analytics event from the web page's JSON object to the analytics manager. The params
 * object is converted into a plain map first, and the event name chooses between pndAction and
 * pndEvent. The manager is injected in the constructor, and the callback is never called.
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

public class TrackPndEvent extends FsWebViewMethod {

    @Inject
    AnalyticsManager analyticsManager;

    public TrackPndEvent() {
        App.getAppComponent().inject(this);
    }

    @Override
    public void execute(final FsWebActivity activity, JSONObject params, Callback callback) {
        try {

            String name = params.getString("name");
            JSONObject eventParams = params.getJSONObject("params");
            // Gson reparses the params object's JSON text into a raw HashMap, where numbers come
            // back as Double; for example, a count of 3 arrives as 3.0.
            HashMap<String, Object> pndParams = new Gson().fromJson(eventParams.toString(), HashMap.class);
            // Only the exact name "logAction" goes to pndAction, which receives no name. Every
            // other name is passed to pndEvent together with the map.
            if(name.equals("logAction")) {
                analyticsManager.pndAction( pndParams);
            } else {
                analyticsManager.pndEvent(name, pndParams);
            }
        } catch (Throwable ignore) {

        }
    }

    @Override
    public void execute(FsWebActivity activity, JSONArray params, Callback callback) {}
}
