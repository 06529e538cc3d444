/*
 * Reports one user property from the page to Metrica, Firebase and AppsFlyer through the analytics
 * manager, and also saves user_age and user_sex in authorized preferences. The value is read from
 * string, int or boolean, and the first one present wins. Array input repeats this for each
 * element. Every error is swallowed, and the callback is never used.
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

public class ReportMetricaUserProperty extends FsWebViewMethod {

    @Inject AnalyticsManager mAnalyticsManager;

    public ReportMetricaUserProperty() {
        // Injection runs in the constructor, so mAnalyticsManager is set before any execute call.
        App.getAppComponent().inject(this);
    }

    @Override
    public void execute(FsWebActivity activity, JSONObject params, Callback callback) {

        try {

            String key = params.getString("key");

            // сохраняем возраст и пол
            if (key.equals("user_age") && params.has("int"))
                SharedPrefs.getAuthorizedPrefs().put("key_user_age", params.getInt("int"));
            // Any string other than "female", such as "male" or "other", is saved as "m".
            if (key.equals("user_sex") && params.has("string"))
                SharedPrefs.getAuthorizedPrefs().put("key_user_gender", params.getString("string").equals("female") ? "f" : "m");

            // Only one branch runs, so a params object carrying both string and int is reported as
            // a string. Firebase receives only strings, so int 30 is sent there as "30".
            if (params.has("string")) {
                String param = params.getString("string");
                mAnalyticsManager.metricaReportUserProperty(key, param);
                mAnalyticsManager.firebaseReportUserProperty(key, param);
                HashMap<String, Object> props = new HashMap<>();
                props.put(key, param);
                mAnalyticsManager.appsflyerReportProperty(props);
                // Only a string user_id also becomes the analytics user id; an int user_id is
                // reported as a property only.
                if (key.equals("user_id"))
                    mAnalyticsManager.setUserId(param);
            } else if (params.has("int")) {
                int param = params.getInt("int");
                mAnalyticsManager.metricaReportUserProperty(key, param);
                mAnalyticsManager.firebaseReportUserProperty(key, String.valueOf(param));
                HashMap<String, Object> props = new HashMap<>();
                props.put(key, param);
                mAnalyticsManager.appsflyerReportProperty(props);
            } else if (params.has("boolean")) {
                boolean param = params.getBoolean("boolean");
                mAnalyticsManager.metricaReportUserProperty(key, param);
                mAnalyticsManager.firebaseReportUserProperty(key, String.valueOf(param));
                HashMap<String, Object> props = new HashMap<>();
                props.put(key, param);
                mAnalyticsManager.appsflyerReportProperty(props);
            }

        } catch (Throwable ignored) { }

    }

    @Override
    public void execute(FsWebActivity activity, JSONArray params, Callback callback) {

        // optJSONObject gives null for a non-object element; the inner call then throws inside its
        // try, and that element is skipped.
        for (int i = 0; i < params.length(); i++)
            execute(activity, params.optJSONObject(i), callback);

    }

}
