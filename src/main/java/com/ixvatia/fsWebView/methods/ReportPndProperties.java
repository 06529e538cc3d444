/*
 * Bridge method that forwards key/value properties to AnalyticsManager.pndReportProperty. The
 * object form sends one property. The array form gathers every readable entry into one map and
 * reports it in a single call. Each entry needs a "key" and one typed value under "string", "int"
 * or "boolean".
 */
package com.ixvatia.fsWebView.methods;

import com.ixvatia.App;
import com.ixvatia.fsWebView.FsWebActivity;
import com.ixvatia.fsWebView.FsWebViewMethod;
import com.ixvatia.managers.AnalyticsManager;

import java.util.HashMap;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONObject;

public class ReportPndProperties extends FsWebViewMethod {

    @Inject
    AnalyticsManager analyticsManager;

    public ReportPndProperties() {
        App.getAppComponent().inject(this);
    }

    @Override
    public void execute(FsWebActivity activity, JSONObject params, Callback callback) {
        try {
            String key = params.getString("key");
            // Only the first present type is used, checked in the order string, int, boolean; for
            // example {"key":"k","int":3,"boolean":true} reports k=3. An entry with none of the
            // three reports nothing.
            if (params.has("string")) {
                String value = params.getString("string");
                HashMap<String, Object> map = new HashMap<>();
                map.put(key, value);
                analyticsManager.pndReportProperty(map);
            } else if (params.has("int")) {
                int value = params.getInt("int");
                HashMap<String, Object> map = new HashMap<>();
                map.put(key, value);
                analyticsManager.pndReportProperty(map);
            } else if (params.has("boolean")) {
                boolean value = params.getBoolean("boolean");
                HashMap<String, Object> map = new HashMap<>();
                map.put(key, value);
                analyticsManager.pndReportProperty(map);
            }
        } catch (Throwable ignore) {

        }
    }

    @Override
    public void execute(FsWebActivity activity, JSONArray params, Callback callback) {
        // One map is shared across the loop, so a later entry with the same key overwrites an
        // earlier one.
        HashMap<String, Object> map = new HashMap<>();
        for (int i = 0; i < params.length(); i++) {
            // optJSONObject returns null for a non-object element. The resulting
            // NullPointerException is caught per entry, so one bad entry skips only itself.
            JSONObject jsonObject = params.optJSONObject(i);
            try {
                String key = jsonObject.getString("key");
                if (jsonObject.has("string")) {
                    String value = jsonObject.getString("string");
                    map.put(key, value);
                } else if (jsonObject.has("int")) {
                    int value = jsonObject.getInt("int");
                    map.put(key, value);
                } else if (jsonObject.has("boolean")) {
                    boolean value = jsonObject.getBoolean("boolean");
                    map.put(key, value);

                }
            } catch (Throwable ignore) {

            }
        }
        // If every entry fails or has no typed value, no report is sent.
        if(!map.isEmpty()) {
            analyticsManager.pndReportProperty(map);
        }
    }
}
