/*
 * Base for every native operation the page can invoke through the bridge. factory maps a wire name
 * to a new instance of the matching subclass, so no state carries over between calls. An unmapped
 * name yields null, which the bridge treats as ignore. Each subclass must implement both execute
 * overloads because the bridge picks one by the shape of the JSON.
 */
package com.ixvatia.fsWebView;

import com.ixvatia.fsWebView.methods.AdvShowConsent;
import com.ixvatia.fsWebView.methods.Buy;
import com.ixvatia.fsWebView.methods.BuyIAP;
import com.ixvatia.fsWebView.methods.CanBuy;
import com.ixvatia.fsWebView.methods.ChangeAdCacheState;
import com.ixvatia.fsWebView.methods.ChangeBottomBannerState;
import com.ixvatia.fsWebView.methods.ChangeTab;
import com.ixvatia.fsWebView.methods.DisableStatistics;
import com.ixvatia.fsWebView.methods.GetApiHost;
import com.ixvatia.fsWebView.methods.GetLocation;
import com.ixvatia.fsWebView.methods.GetPrices;
import com.ixvatia.fsWebView.methods.GetRegistrationParams;
import com.ixvatia.fsWebView.methods.HideLoader;
import com.ixvatia.fsWebView.methods.IntentAd;
import com.ixvatia.fsWebView.methods.LoadAd;
import com.ixvatia.fsWebView.methods.Logout;
import com.ixvatia.fsWebView.methods.NoWayBack;
import com.ixvatia.fsWebView.methods.PresentAd;
import com.ixvatia.fsWebView.methods.ReloadWebView;
import com.ixvatia.fsWebView.methods.ReportPndProperties;
import com.ixvatia.fsWebView.methods.ReportStatisticsUserProperty;
import com.ixvatia.fsWebView.methods.SetAbTest;
import com.ixvatia.fsWebView.methods.SetCredentials;
import com.ixvatia.fsWebView.methods.SetHost;
import com.ixvatia.fsWebView.methods.SetPhotoStatus;
import com.ixvatia.fsWebView.methods.Settings;
import com.ixvatia.fsWebView.methods.ShowLoader;
import com.ixvatia.fsWebView.methods.Sign;
import com.ixvatia.fsWebView.methods.SuppressedIntentAd;
import com.ixvatia.fsWebView.methods.TrackAppsflyerEvent;
import com.ixvatia.fsWebView.methods.TrackClickhouseEvent;
import com.ixvatia.fsWebView.methods.TrackFacebookEvent;
import com.ixvatia.fsWebView.methods.TrackFirebaseEvent;
import com.ixvatia.fsWebView.methods.TrackPndEvent;
import com.ixvatia.fsWebView.methods.TrackStatisticsEvent;
import com.ixvatia.fsWebView.methods.UpdateAccessToken;

import org.json.JSONArray;
import org.json.JSONObject;

abstract public class FsWebViewMethod {

    /**
     * Some wire names differ from class names: disable_appmetrica maps to DisableStatistics,
     * report_metrica_user_property to ReportStatisticsUserProperty, track_metrica_event to
     * TrackStatisticsEvent, and report_pnd_property to ReportPndProperties. Pages call by wire
     * name, so renaming a class must leave its case label unchanged. A null name throws from the
     * string switch.
     */
    static public FsWebViewMethod factory(String name) {
        switch (name) {
            case "change_tab": return new ChangeTab();
            case "get_location": return new GetLocation();
            case "sign": return new Sign();
            case "set_credentials": return new SetCredentials();
            case "reload_web_view": return new ReloadWebView();
            case "logout": return new Logout();
            case "set_photo_status": return new SetPhotoStatus();
            case "get_registration_params": return new GetRegistrationParams();
            case "update_access_token": return new UpdateAccessToken();
            case "disable_appmetrica": return new DisableStatistics();
            case "get_api_host": return new GetApiHost();
            case "set_host": return new SetHost();
            case "show_loader": return new ShowLoader();
            case "settings": return new Settings();
            case "report_metrica_user_property": return new ReportStatisticsUserProperty();
            case "hide_loader": return new HideLoader();
            case "buy": return new Buy();
            case "can_buy": return new CanBuy();
            case "buy_iap": return new BuyIAP();
            case "get_prices": return new GetPrices();
            case "track_pnd_event": return new TrackPndEvent();
            case "report_pnd_property": return new ReportPndProperties();
            case "load_ad": return new LoadAd();
            case "present_ad": return new PresentAd();
            case "intent_ad": return new IntentAd();
            case "no_way_back": return new NoWayBack();
            case "suppressed_intent_ad": return new SuppressedIntentAd();
            case "change_ad_cache_state": return new ChangeAdCacheState();
            case "track_metrica_event": return new TrackStatisticsEvent();
            case "track_facebook_event": return new TrackFacebookEvent();
            case "track_appsflyer_event": return new TrackAppsflyerEvent();
            case "track_clickhouse_event": return new TrackClickhouseEvent();
            case "track_firebase_event": return new TrackFirebaseEvent();
            case "change_bottom_banner_state": return new ChangeBottomBannerState();
            case "adv_show_consent": return new AdvShowConsent();
            case "set_ab_test": return new SetAbTest();
        }
        return  null;
    }

    /**
     * Implementations may call it from any thread, because the bridge moves the JavaScript
     * evaluation to the UI thread itself. The value is evaluated as JavaScript, so it should be a
     * literal such as "ok" in quotes or JSON text.
     */
    public interface Callback {
        void call(String value);
    }
    /**
     * Used when the parameters parse as an object or as neither; in the second case params is
     * empty. callback may be null.
     */
    abstract public void execute(FsWebActivity activity, JSONObject params, Callback callback);
    /**
     * Used only when the parameters form a non-empty array, e.g. ["tab1"]. callback may be null.
     */
    abstract public void execute(FsWebActivity activity, JSONArray params, Callback callback);
}
