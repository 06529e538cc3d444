package com.ixvatia.fsWebView.methods;

import com.ixvatia.fsWebView.FsWebActivity;
import com.ixvatia.fsWebView.FsWebViewMethod;
import com.ixvatia.utils.SharedPrefs;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Метод, включающий и отключающий использование кэширования объявлений
 */

public class ChangeAdCacheState extends FsWebViewMethod {

    /**
     * Изменяет состояние кэширования объявлений на устройстве.
     * @param context Ссылка на контекст WebView, запустивший метод.
     * @param data Объект с булевым полем "isEnabled", значение которого сохраняется в настройках.
     * @param callback Опциональный, в данной реализации не используется
     */
    @Override
    public void execute(FsWebActivity context, JSONObject data, Callback callback) {
        // A missing "isEnabled" field reads as false, so an empty object still writes false to the
        // setting.
        boolean isAdCacheDisabled = data.optBoolean("isEnabled");
        // Nothing is sent back, even when a callback is given.
        SharedPrefs.getPersistPrefs().put("key_ad_debug_disable_cache", isAdCacheDisabled);
    }

    /**
     * Array payloads are ignored.
     */
    @Override
    public void execute(FsWebActivity context, JSONArray data, Callback callback) {

    }
}
