/*
 * Answers a web request for the device location by handing GeoManager three callbacks. The first
 * callback starts a 5-second timer. A location fix stops the timer and the updates, saves the
 * coordinates, and replies granted with them. A denial replies denied. If the timer fires first, a
 * timeout reply is posted to the main thread and the updates are removed.
 */
package com.ixvatia.fsWebView.methods;

import android.os.Handler;
import android.os.Looper;

import com.ixvatia.App;
import com.ixvatia.fsWebView.FsWebActivity;
import com.ixvatia.fsWebView.FsWebViewMethod;
import com.ixvatia.managers.GeoManager;
import com.ixvatia.utils.SharedPrefs;

import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONObject;

public class GetLocation extends FsWebViewMethod {

    @Inject
    GeoManager geoManager;

    private Callback mCallback;
    private Timer mTimer;

    public GetLocation() {
        App.getAppComponent().inject(this);
    }

    @Override
    public void execute(FsWebActivity context, JSONObject data, Callback callback) {
        // The callback is kept in a field because the lambdas and the timer task reply later. A
        // second execute replaces it for any pending reply.
        mCallback = callback;
        geoManager.checkPermissionsAndTrackLocation("Webview Location",
                () -> {
                    startTimeout();
                    return null;
                },
                (lat, lon) -> {
                    stopGeoSearch();
                    // Coordinates are persisted as strings made with String.valueOf.
                    SharedPrefs.getPersistPrefs().put("key_location_lat", String.valueOf(lat));
                    SharedPrefs.getPersistPrefs().put("key_location_lng", String.valueOf(lon));
                    if (mCallback != null) {
                        String responseBody = String.format("{ permission: 'granted', coordinates: { lat: %s, lon: %s } }", lat, lon);
                        mCallback.call(responseBody);
                    }
                    return null;
                },
                () -> {
                    if (mCallback != null) {
                        String responseBody = "{ permission: 'denied' }";
                        mCallback.call(responseBody);
                    }
                    return null;
                }
        );

    }

    @Override
    public void execute(FsWebActivity context, JSONArray data, Callback callback) {

    }

    private void startTimeout() {
        // Timer runs its task on its own thread, which is why the timeout reply is posted to the
        // main looper.
        mTimer = new Timer();
        mTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (mCallback != null) {
                    new Handler(Looper.getMainLooper()).post(() -> mCallback.call("{ permission: 'granted', coordinates: null, timeout: true }"));

                }
                stopGeoSearch();
            }
        }, 5000);
    }

    /**
     * mTimer is null when the timeout was never started, hence the check.
     */
    private void stopGeoSearch() {
        if (mTimer != null) {
            mTimer.cancel();
        }

        geoManager.removeUpdates();
    }
}
