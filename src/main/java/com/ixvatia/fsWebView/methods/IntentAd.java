package com.ixvatia.fsWebView.methods;

import com.ixvatia.App;
import com.ixvatia.fsWebView.FsWebActivity;
import com.ixvatia.fsWebView.FsWebViewMethod;
import com.ixvatia.managers.FsAdManager;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Фиксирует намерение показать нативную рекламу
 */

public class IntentAd extends FsWebViewMethod {

    @Inject
    FsAdManager mAdManager;

    public IntentAd() {
        App.getAppComponent().inject(this);
    }

    /**
     * Фиксирует намерение показать нативную рекламу
     * @param context Ссылка на контекст WebView, запустивший метод.
     * @param data Объект, содержащий поле "place_id" и необязательный объект "params" с полем "stat_placement_id".
     * @param callback Опциональный, в данной реализации не используется
     */
    @Override
    public void execute(FsWebActivity context, JSONObject data, Callback callback) {
        try {
            int statPlacementId;
            int placeId;

            // getInt throws when place_id is missing or not numeric. The catch then skips
            // tracking.
            placeId = data.getInt("place_id");

            // If "params" is present but not an object, this throws and nothing is tracked.
            // Without "params", the id is 0.
            statPlacementId = data.has("params") ? data.optJSONObject("params").optInt("stat_placement_id", 0) : 0;

            mAdManager.trackIntent(placeId, statPlacementId);
        } catch (Throwable e) {
        }
    }

    @Override
    public void execute(FsWebActivity context, JSONArray data, Callback callback) {

    }
}
