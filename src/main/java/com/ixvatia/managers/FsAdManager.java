/*
 * Owns the app's ad mediator and keeps the shared ad state around it: weakly held place status
 * listeners, the currently presented providers keyed by their unit's block id, and a country
 * override. Native ad screens look up their provider by block id and call removeProvider when they
 * go away, which closes and destroys it. The class also sends intent, suppressed intent and
 * missing native ad events to the log and to the analytics and tracker services. The constructor
 * needs the app component to be ready, since injection runs before the mediator is built.
 */
package com.ixvatia.managers;

import android.text.TextUtils;

import cloud.itpub.api.PNDTracker;

import com.ixvatia.App;
import com.ixvatia.fsAd.FsAd;
import com.ixvatia.fsAd.FsAdPlace;
import com.ixvatia.fsAd.FsAdProvider;
import com.ixvatia.utils.PndTrackerEventKt;
import com.ixvatia.utils.ProviderUtils;
import com.ixvatia.utils.SharedPrefs;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

import javax.inject.Inject;

import org.json.JSONObject;

/**
 * The app's ads: the mediator (FsAd), the presented providers the native ad screens read, and ad statistics.
 */
public class FsAdManager implements BaseManager {
    @Inject
    AnalyticsManager mAnalyticsManager;
    @Inject
    FsAuthManager mAuthManager;

    public interface FsAdPlaceStatusChangeListener {
        void adPlaceStatusDidChange(FsAdPlace place, FsAdPlace.PlaceStatus status);
    }

    // listeners are views: held weakly
    private final Set<FsAdPlaceStatusChangeListener> mPlaceStatusListeners =
            Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));
    // presented providers by block id
    private final Map<String, FsAdProvider> mProviders = new ConcurrentHashMap<>();
    private final FsAd mAd;
    private String mCountry;

    public FsAdManager() {
        // Injection comes first so that mAnalyticsManager and mAuthManager are set before FsAd,
        // which receives this manager, is built.
        App.getAppComponent().inject(this);
        ProviderUtils.Companion.generateProviders();
        mAd = new FsAd(App.getContext(), this);
    }

    public FsAd getAd() {
        return mAd;
    }

    public void setCountry(String country) {
        mCountry = country;
    }

    public String getCountry() {
        // An empty or null override falls back to the tracker's country.
        return TextUtils.isEmpty(mCountry) ? App.pndTrackerCountry : mCountry;
    }

    public String getAccessToken() {
        return mAuthManager.getAccessToken();
    }

    public String getUserId() {
        // Returns an empty string when no user id is stored.
        return SharedPrefs.getAuthorizedPrefs().getString("rl_user_id", "");
    }

    public void addPlaceStatusChangeListener(FsAdPlaceStatusChangeListener listener) {
        mPlaceStatusListeners.add(listener);
    }

    public void removePlaceStatusChangeListener(FsAdPlaceStatusChangeListener listener) {
        mPlaceStatusListeners.remove(listener);
    }

    public void notifyPlaceStatusChanged(FsAdPlace place, FsAdPlace.PlaceStatus status) {
        List<FsAdPlaceStatusChangeListener> listeners;
        // Iterating a synchronized set needs its lock. The copy lets listeners add or remove
        // themselves during the callbacks, which run outside the lock.
        synchronized (mPlaceStatusListeners) {
            listeners = new ArrayList<>(mPlaceStatusListeners);
        }
        for (FsAdPlaceStatusChangeListener listener : listeners) {
            listener.adPlaceStatusDidChange(place, status);
        }
    }

    public void addProvider(FsAdProvider provider) {
        String blockId = provider.getUnit().getBlockId();
        if (blockId != null) {
            // A later provider with the same block id replaces the earlier one; units without a
            // block id are never stored.
            mProviders.put(blockId, provider);
        }
    }

    public void forgetProvider(FsAdProvider provider) {
        String blockId = provider.getUnit().getBlockId();
        if (blockId != null) {
            // The entry is removed only while it still maps to this provider, so forgetting an
            // older provider keeps a newer one stored under the same block id.
            mProviders.remove(blockId, provider);
        }
    }

    public FsAdProvider getProvider(String blockId) {
        // ConcurrentHashMap rejects null keys, hence the check.
        return blockId == null ? null : mProviders.get(blockId);
    }

    /**
     * A native ad screen of the place is gone: its provider is closed (the place loads the next ad) and destroyed.
     */
    public void removeProvider(String placementId) {
        // Iterates a copy because forgetProvider changes the map. Place ids compare as text, so
        // place id 12 matches placementId "12".
        for (FsAdProvider provider : new ArrayList<>(mProviders.values())) {
            if (String.valueOf(provider.getPlace().getId()).equals(placementId)) {
                forgetProvider(provider);
                provider.setStatus(FsAdProvider.ProviderStatus.CLOSED);
                provider.destroy();
            }
        }
    }

    public void reportNullNativeAd(String providerId) {
        mAd.writeLog("Native ad missing", "Provider Id: " + providerId, null);
        try {
            JSONObject params = new JSONObject();
            params.put("provider_id", providerId);
            // JSON or analytics failures are swallowed after the log line has been written.
            mAnalyticsManager.firebaseEvent("ads_native_null", params);
        } catch (Throwable ignored) {
        }
    }

    public void trackIntent(int placeId, int statPlacementId) {
        FsAdPlace place = mAd.getPlace(placeId);
        mAd.writeLog(placeId + " Intent", "Stat Placement Id: " + statPlacementId, place);
        // With no place loaded, a zero stat placement id falls back to the place id:
        // trackIntent(5, 0) logs intent 5 with stat placement 5.
        if (place != null) {
            place.setIntentTime(statPlacementId);
            mAnalyticsManager.clickhouseEvent("ad_intent", place);
        } else if (App.needSendStatistics()) {
            // no place loaded yet: no ad group either
            PNDTracker.getInstance().logAdIntent(placeId, null, statPlacementId == 0 ? placeId : statPlacementId);
        }
    }

    public void trackSuppressedIntent(int placeId, int statPlacementId) {
        FsAdPlace place = mAd.getPlace(placeId);
        mAd.writeLog(placeId + " Suppressed Intent", "Stat Placement Id: " + statPlacementId, place);
        // Follows the same split as trackIntent, but sends the suppressed intent events.
        if (place != null) {
            PndTrackerEventKt.adSuppressedIntent(place, statPlacementId);
            mAnalyticsManager.clickhouseEvent("ad_suppressed_intent", place);
        } else if (App.needSendStatistics()) {
            PNDTracker.getInstance().logAdIntentSuppressed(placeId, null, statPlacementId == 0 ? placeId : statPlacementId);
        }
    }
}
