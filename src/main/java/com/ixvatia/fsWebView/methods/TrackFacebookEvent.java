/*
 * Turns a web-view tracking request into an analytics call chosen by its type field, and every
 * branch passes originator through unchanged. Three known types build a Bundle of fb_ keys and
 * report under a fixed event name. Any other type, including the empty string from a missing key,
 * is reported under its own name with no parameters. The two priced types go through
 * reportFacebookBridgeEvent with a value; the tutorial type goes through reportFacebookEvent with
 * a bundle only.
 */
package com.ixvatia.fsWebView.methods;

import android.os.Bundle;

import com.ixvatia.App;
import com.ixvatia.fsWebView.FsWebActivity;
import com.ixvatia.fsWebView.FsWebViewMethod;
import com.ixvatia.managers.AnalyticsManager;
import com.ixvatia.managers.RegistrationManager;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONObject;

public class TrackFacebookEvent extends FsWebViewMethod {

    @Inject
    AnalyticsManager analyticsManager;

    @Inject
    RegistrationManager registrationManager;

    public TrackFacebookEvent() {
        App.getAppComponent().inject(this);
    }

    @Override
    public void execute(FsWebActivity activity, JSONObject params, Callback callback) {
        Bundle fbParams = new Bundle();
        String eventName = params.optString("type");
        String originator = params.optString("originator");
        // A String switch compares with equals. optString never returns null, so the switch cannot
        // throw a NullPointerException.
        switch (eventName){
            case "addToCart":
                fbParams.putString("fb_content", params.optString("contentData"));
                fbParams.putString("fb_content_id", params.optString("contentId"));
                fbParams.putString("fb_content_type", params.optString("contentType"));
                fbParams.putString("fb_currency", params.optString("currency"));
                // The value is price. optDouble yields NaN when the key is missing or not numeric,
                // and that NaN is passed on as it is.
                analyticsManager.reportFacebookBridgeEvent(
                        "fb_mobile_add_to_cart",
                        params.optDouble("price"),
                        fbParams,
                        originator
                );
                break;
            case "initiatedCheckout":
                fbParams.putString("fb_content", params.optString("contentData"));
                fbParams.putString("fb_content_id", params.optString("contentId"));
                fbParams.putString("fb_content_type", params.optString("contentType"));
                // numItems defaults to 0 and paymentInfoAvailable to false when missing, which
                // gives 0 for both fields. A true flag becomes 1.
                fbParams.putInt("fb_num_items", params.optInt("numItems"));
                fbParams.putInt("fb_payment_info_available", params.optBoolean("paymentInfoAvailable") ? 1 : 0);
                fbParams.putString("fb_currency", params.optString("currency"));
                analyticsManager.reportFacebookBridgeEvent(
                        "fb_mobile_initiated_checkout",
                        params.optDouble("totalPrice"),
                        fbParams,
                        originator
                );
                break;
            case "completedTutorial":
                fbParams.putString("fb_content", params.optString("contentData"));
                fbParams.putString("fb_content_id", params.optString("contentId"));
                // fb_success is always 1 here; it is not read from params.
                fbParams.putInt("fb_success", 1);
                analyticsManager.reportFacebookEvent(
                        "fb_mobile_tutorial_completion",
                        fbParams,
                        originator
                );
                break;
            default:
                analyticsManager.reportFacebookEvent(eventName, originator);
                break;

        }
    }

    @Override
    public void execute(FsWebActivity activity, JSONArray params, Callback callback) {

    }
}
