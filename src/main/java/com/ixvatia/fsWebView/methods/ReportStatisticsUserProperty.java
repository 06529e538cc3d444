/*
 * Bridge method that reports one user property through several analytics calls and saves age and
 * gender locally. Each object carries a "key" and a value under "string", "int" or "boolean". The
 * value goes to statisticsReportUserProperty, to firebaseReportUserProperty as text, and to
 * appsflyerReportProperty as a one-entry map. The array form runs the object form on each element.
 */
package com.ixvatia.fsWebView.methods;

import com.ixvatia.App;
import com.ixvatia.fsWebView.FsWebActivity;
import com.ixvatia.fsWebView.FsWebViewMethod;
import com.ixvatia.managers.AnalyticsManager;
import com.ixvatia.utils.SharedPrefs;

import java.util.HashMap;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONObject;

public class ReportStatisticsUserProperty extends FsWebViewMethod {

    @Inject
    AnalyticsManager mAnalyticsManager;

    public ReportStatisticsUserProperty() {
        App.getAppComponent().inject(this);
    }

    @Override
    public void execute(FsWebActivity activity, JSONObject params, Callback callback) {
        try {
            String key = params.getString("key");
            // For "user_age" with an int, the value is also stored under "key_user_age" in the
            // authorized prefs before any reporting.
            if(key.equals("user_age") && params.has("int")){
                SharedPrefs.getAuthorizedPrefs().put("key_user_age",params.getInt("int"));
            }
            if(key.equals("user_sex") && params.has("string")){
                // Gender is stored as "f" only for the exact string "female"; any other value,
                // such as "Female" or "other", is saved as "m".
                SharedPrefs.getAuthorizedPrefs().put("key_user_gender", params.getString("string").equals("female") ? "f" : "m");
            }
            // The first present type wins, checked in the order string, int, boolean.
            if (params.has("string")) {
                String value = params.getString("string");
                mAnalyticsManager.statisticsReportUserProperty(key, value);

                mAnalyticsManager.firebaseReportUserProperty(key, value);

                HashMap<String, Object> map = new HashMap<>();
                map.put(key, value);
                mAnalyticsManager.appsflyerReportProperty(map);

                // Only a string "user_id" also sets the analytics user id; an int user_id is
                // reported but not set.
                if (key.equals("user_id")) {
                    mAnalyticsManager.setUserId(value);
                }
            } else if (params.has("int")) {
                int value = params.getInt("int");
                mAnalyticsManager.statisticsReportUserProperty(key, value);

                // firebaseReportUserProperty takes text, so ints and booleans are converted with
                // String.valueOf; for example 25 becomes "25".
                mAnalyticsManager.firebaseReportUserProperty(key, String.valueOf(value));

                HashMap<String, Object> map = new HashMap<>();
                map.put(key, value);
                mAnalyticsManager.appsflyerReportProperty(map);
            } else if (params.has("boolean")) {
                boolean value = params.getBoolean("boolean");
                mAnalyticsManager.statisticsReportUserProperty(key, value);

                mAnalyticsManager.firebaseReportUserProperty(key, String.valueOf(value));

                HashMap<String, Object> map = new HashMap<>();
                map.put(key, value);
                mAnalyticsManager.appsflyerReportProperty(map);
            }
        } catch (Throwable ignore) {

        }
    }

    @Override
    public void execute(FsWebActivity activity, JSONArray params, Callback callback) {
        // Each element runs through the object form, which has its own catch, so one bad element
        // does not stop the rest. A non-object element arrives as null, throws inside execute and
        // is swallowed there.
        for (int i = 0; i < params.length(); i++) {
            JSONObject jsonObject = params.optJSONObject(i);
            execute(activity, jsonObject, callback);
        }
    }
}
