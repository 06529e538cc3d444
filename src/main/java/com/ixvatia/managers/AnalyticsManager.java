/*
 * Sends app analytics to several back ends: Firebase and Facebook events, Snowplow events through
 * SnowPlowProvider, PNDTracker properties, pushes and actions, and batched ClickHouse events
 * posted through ClickHouseApi. Nearly every public method builds its payload and then returns
 * early when App.needSendStatistics() is false. The Snowplow and user-id methods also need the
 * admin pref key_appmetrica_status to be on. Firebase events and most Facebook events are first
 * copied to ForwardStatManager.insertEvent, together with a source label and an originator.
 * Property values from statisticsReportUserProperty are held in a static map that is passed along
 * with every later statisticsEvent.
 */
package com.ixvatia.managers;

import android.content.Context;
import android.os.Bundle;

import cloud.itpub.api.PNDTracker;

import com.facebook.appevents.AppEventsLogger;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.ixvatia.App;
import com.ixvatia.conversion_events.ConversionEventsManager;
import com.ixvatia.fsAd.FsAdPlace;
import com.ixvatia.network.ClickHouseApi;
import com.ixvatia.utils.ClickHouseEventKt;
import com.ixvatia.utils.ForwardStatManager;
import com.ixvatia.utils.SharedPrefs;
import com.snowplowanalytics.snowplow.Snowplow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AnalyticsManager {

    private AppEventsLogger logger;

    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Static, so properties recorded through any instance are shared by all instances. The map is
     * filled by statisticsReportUserProperty and handed to SnowPlowProvider.sendEvent on each
     * statisticsEvent.
     */
    static HashMap<String, Object> unsentProperties = new HashMap<>();
    Context mContext;
    ClickHouseApi mApi;
    private ForwardStatManager mForwardStatManager;

    /**
     * Pending ClickHouse batch: clickhouseEvent appends to it, and sendClickHouseEvents empties it
     * after each flush attempt.
     */
    List<HashMap<String, Object>> clickHouseEventsList = new ArrayList<>();

    @Inject
    public AnalyticsManager(Context _mContext, ClickHouseApi _mApi, ForwardStatManager _mForwardStatManager) {
        mContext = _mContext;
        mApi = _mApi;
        mForwardStatManager = _mForwardStatManager;

        // Seeds the PND user id from the stored rl_user_id only if the tracker has no id yet; a
        // missing pref yields an empty string.
        if (PNDTracker.getInstance().getUserId() == null || PNDTracker.getInstance().getUserId().isEmpty()) {
            PNDTracker.getInstance().setUserId(SharedPrefs.getAuthorizedPrefs().getString("rl_user_id", ""));
        }

        // The default here is "0", so a missing rl_user_id, or one stored as "0", leaves the
        // Snowplow subject untouched. The null check covers a Snowplow tracker that has not been
        // created yet.
        if (!SharedPrefs.getAuthorizedPrefs().getString("rl_user_id", "0").equals("0")) {
            if (Snowplow.getDefaultTracker() != null) {
                Snowplow.getDefaultTracker().getSubject().setUserId(SharedPrefs.getAuthorizedPrefs().getString("rl_user_id", "0"));
            }
        }
    }


    /**
     * Created on first use from the injected context, then reused.
     */
    private AppEventsLogger getLogger() {
        if (logger == null) {
            logger = AppEventsLogger.newLogger(mContext);
        }
        return logger;
    }


    /**
     * Fetched on first use with App.getContext() rather than mContext, then cached.
     */
    private FirebaseAnalytics getFirebaseAnalytics() {
        if (mFirebaseAnalytics == null) {
            mFirebaseAnalytics = FirebaseAnalytics.getInstance(App.getContext());
        }
        return mFirebaseAnalytics;
    }


    public void firebaseReportUserProperty(String key, String value) {

        if (!App.needSendStatistics()) {
            return;
        }
        getFirebaseAnalytics().setUserProperty(key, value);
    }


    public void firebaseEvent(String key, JSONObject properties){
        firebaseEvent(key, properties, "native");
    }


    public void firebaseEvent(String key, JSONObject properties, String originator) {

        // The bundle is filled before the statistics check. Only Integer, Double and String values
        // are copied, so {"a":1,"b":2.5,"c":"x","d":true} yields a, b and c, and d is skipped. A
        // JSON error stops the copy, but the partial bundle is still sent.
        Bundle bundle = new Bundle();
        try {
            if (properties != null) {
                Iterator<?> keys = properties.keys();
                while (keys.hasNext()) {
                    String propertyKey = keys.next().toString();
                    Object object = properties.get(propertyKey);
                    if (object instanceof Integer) {
                        bundle.putInt(propertyKey, (int)object);
                    } else if (object instanceof Double) {
                        bundle.putDouble(propertyKey, (double)object);
                    } else if (object instanceof String) {
                        bundle.putString(propertyKey, (String)object);
                    }
                }
            }
        } catch (Throwable tr){
        }

        if (!App.needSendStatistics()) {
            return;
        }

        // The forwarded copy is recorded under the source "firebase" before Firebase receives the
        // event.
        mForwardStatManager.insertEvent("firebase", key, bundle, originator);
        getFirebaseAnalytics().logEvent(key, bundle);
    }


    public void setUserId(String id){

        // Both the admin switch and App.needSendStatistics() must allow it before Firebase and
        // Snowplow receive the id.
        boolean status = SharedPrefs.getAdminPrefs().getBoolean("key_appmetrica_status", SharedPrefs.DEF_STATISTICS_STATUS);
        if (!status) return;

        if (!App.needSendStatistics()) {
            return;
        }

        getFirebaseAnalytics().setUserId(id);

        if (Snowplow.getDefaultTracker() != null) {
            Snowplow.getDefaultTracker().getSubject().setUserId(id);
        }
    }


    public void statisticsReportUserProperty(String key, Object value) {

        boolean status = SharedPrefs.getAdminPrefs().getBoolean("key_appmetrica_status", SharedPrefs.DEF_STATISTICS_STATUS);
        if (!status) return;

        if (!App.needSendStatistics()) {
            return;
        }

        // Stored, not sent: the value goes out only with the next statisticsEvent call, and a
        // repeated key overwrites the earlier value.
        unsentProperties.put(key, value);
    }


    public void statisticsEvent(String key, Object value) {
        statisticsEvent(key, null, value);
    }



    /**
     * Builds a string payload. With a key, the payload is {key: val} as JSON, so
     * ("Login","method","email") gives {"method":"email"}. Without a key, a String is used as is
     * and a JSONObject is turned into its string; any other type, or a null val, leaves the
     * payload null. Any exception, including one from SnowPlowProvider, is swallowed.
     */
    public void statisticsEvent(String event, String key, Object val) {

        boolean status = SharedPrefs.getAdminPrefs().getBoolean("key_appmetrica_status", SharedPrefs.DEF_STATISTICS_STATUS);
        if (!status) return;

        try {
            JSONObject json = null;

            String value = null;
            if (val != null) {
                if (key != null) {
                    json = new JSONObject();
                    json.put(key, val);
                    value = json.toString();
                } else {
                    if (val instanceof String) {
                        value = (String) val;
                    }

                    if (val instanceof JSONObject) {
                        value = ((JSONObject) val).toString();
                    }
                }
            }

            if (!App.needSendStatistics()) {
                return;
            }

            SnowPlowProvider.Companion.sendEvent(event, value, unsentProperties);

        } catch (Throwable tr){
        }
    }


    public void reportError(String event, Throwable th){

        if (!App.needSendStatistics()) {
            return;
        }

        // Reuses statisticsEvent with "Error" as the event name and the caller's event as the JSON
        // key, so reportError("login", e) sends {"login": message}. A null throwable sends an
        // empty string, and the admin switch in statisticsEvent still applies.
        statisticsEvent("Error", event, th != null ? th.getLocalizedMessage() : "");
    }



    public void appsflyerReportProperty(HashMap<String, Object> userParams) {

        if (!App.needSendStatistics()) {
            return;
        }

    }


    public void firebaseAdEvent(int placementId, String netName, String netPlacement, float revenue, String precision, JSONObject params, String platform, String format) {

        Bundle bundle = new Bundle();

        try {
            // Only these six fields reach Firebase: revenue is widened to double and tagged as
            // USD.
            bundle.putString("ad_platform", platform);
            bundle.putString("ad_source", netName);
            bundle.putString("ad_format", format);
            bundle.putString("ad_unit_name", netPlacement);
            bundle.putDouble("value", revenue);
            bundle.putString("currency", "USD");
        } catch (Throwable tr){
        }

        if (!App.needSendStatistics()) {
            return;
        }

        mForwardStatManager.insertEvent("firebase", "ad_impression", bundle, "native");
        getFirebaseAnalytics().logEvent("ad_impression", bundle);
    }


    public void pndReportProperty(HashMap<String, Object> userParams) {

        try {
            if (!App.needSendStatistics()) {
                return;
            }

            // The map is wrapped in a JSONObject. Any failure, including one in the statistics
            // check, is caught and only printed.
            PNDTracker.getInstance().updateUserProperties(new JSONObject(userParams));
        } catch (Throwable tr){
            tr.printStackTrace();
        }
    }


    public void pndPush(String event, HashMap<String, Object> userParams) {

        try {
            if (!App.needSendStatistics()) {
                return;
            }

            // A null map reaches PNDTracker as null rather than as an empty object.
            PNDTracker.getInstance().logPush(event, userParams != null ? new JSONObject(userParams) : null);
        } catch (Throwable tr){
            tr.printStackTrace();
        }
    }


    public void pndAction(HashMap<String, Object> userParams) {

        try {
            if (!App.needSendStatistics()) {
                return;
            }

            // fs_cont_type must be present: if it is missing, toString() throws, the catch prints
            // the error and nothing is logged. fs_cont_id is optional and becomes null when
            // absent.
            PNDTracker.getInstance().logAction(userParams.get("fs_cont_type").toString(), userParams.get("fs_cont_id") != null ? userParams.get("fs_cont_id").toString() : null, new JSONObject(userParams));
        } catch (Throwable tr){
            tr.printStackTrace();
        }
    }



    public void pndEvent(String name, HashMap<String, Object> userParams) {

        try {
            if (!App.needSendStatistics()) {
                return;
            }

            PNDTracker.getInstance().logEvent(name, userParams == null ? null : new JSONObject(userParams));
            // Runs only after PNDTracker.logEvent returns normally; if that call throws, the
            // conversion event is skipped too.
            ConversionEventsManager.INSTANCE.logEvent(name);
        } catch (Throwable tr){
            tr.printStackTrace();
        }
    }


    public void reportFacebookRegistrationType(String method, String val) {

        Bundle bundle = new Bundle();
        // The method string itself becomes the bundle key, with val as its value, for example
        // ("method", "email").
        bundle.putString(method, val);

        if (!App.needSendStatistics()) {
            return;
        }

        mForwardStatManager.insertEvent("facebook", "fb_mobile_complete_registration", bundle, "native");
        getLogger().logEvent("fb_mobile_complete_registration", bundle);
    }



    public void reportFacebookBridgeEvent(String event, Double value_sum, Bundle parameters, String originator) {

        if (!App.needSendStatistics()) {
            return;
        }

        mForwardStatManager.insertEvent("facebook", event, parameters, originator);
        getLogger().logEvent(event, value_sum, parameters);
    }



    public void reportFacebookEvent(String event, Bundle parameters, String originator) {

        if (!App.needSendStatistics()) {
            return;
        }

        mForwardStatManager.insertEvent("facebook", event, parameters, originator);
        getLogger().logEvent(event, parameters);
    }



    public void reportFacebookPaidEvent(float value, String adFormat) {

        if (!App.needSendStatistics()) {
            return;
        }

        Bundle parameters = new Bundle();
        parameters.putString("fb_currency", "USD");
        parameters.putString("ad_type", adFormat);

        // Unlike the other Facebook methods, this one is not copied to ForwardStatManager. The
        // value goes to Facebook as the value sum, with fb_currency set to USD.
        getLogger().logEvent("AdImpression", value, parameters);
    }



    public void reportFacebookEvent(String event, String originator) {
        // Delegates with an empty bundle, so the event carries no parameters.
        reportFacebookEvent(event, new Bundle(), originator);
    }

    public void clickhouseEvent(String eventName, FsAdPlace place) {
        // Each event is queued and a flush is tried at once, which also picks up any pending
        // notification events.
        clickHouseEventsList.add(ClickHouseEventKt.getClickhouseEvent(eventName, place));
        sendClickHouseEvents();
    }

    public void clickhouseEvent(String eventName, HashMap<String, Object> properties) {
        clickHouseEventsList.add(ClickHouseEventKt.getClickhouseEvent(eventName, properties));
        sendClickHouseEvents();
    }

    public void sendClickHouseEvents() {
        // list is the same object as clickHouseEventsList, not a copy, so the notification events
        // are appended to the pending batch itself.
        List<HashMap<String, Object>> list = clickHouseEventsList;
        list.addAll(ClickHouseEventKt.getNotificationEvents());
        if (list.size() > 0) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("events", list);
            // When statistics are off the batch is not posted, yet it is still cleared below, so
            // those events are dropped.
            if (App.needSendStatistics()) {
                // The request is sent asynchronously, and both callbacks ignore the outcome, so a
                // failed post is not retried.
                mApi.sendNativeEvents(map).enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                    }
                });
            }
            // Runs whether or not a request was enqueued, so the next call starts from an empty
            // batch.
            clickHouseEventsList.clear();
        }
    }
}
