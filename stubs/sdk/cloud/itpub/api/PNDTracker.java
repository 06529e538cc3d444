// Stand-in for the PND tracker SDK (cloud.itpub.api; not served by any registry here): only the members the app calls.
package cloud.itpub.api;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;
import java.util.UUID;

/**
 * The PND analytics tracker. Nothing is sent anywhere: events are logged (tag "PNDTracker") with
 * the user id, device id and region they would carry. User id, user properties and A/B
 * assignments live in memory, so what the app reads back is what it set; the A/B assignments are
 * the "fs_ab" user property (an object test -> group). The device id and the first-open time are
 * made once and kept in the app's preferences by {@link #init(Context)}.
 */
public final class PNDTracker {
    private static final String TAG = "PNDTracker";
    private static final String PREFS = "pnd_tracker";
    private static final String KEY_DEVICE_ID = "device_id";
    private static final String KEY_FIRST_OPEN_TIME = "first_open_time";
    private static final String AB_PROPERTY = "fs_ab";

    private static volatile PNDTracker instance;

    private Context context;
    private DeviceInfo deviceInfo;
    private String deviceId;
    private long firstOpenTime;
    private String userId;
    private JSONObject userProperties = new JSONObject();
    private Constants.PND_API_REGION apiRegion = Constants.PND_API_REGION.WW;

    private PNDTracker() {
    }

    public static PNDTracker getInstance() {
        if (instance == null) {
            synchronized (PNDTracker.class) {
                if (instance == null) instance = new PNDTracker();
            }
        }
        return instance;
    }

    /**
     * Starts the tracker (App.onCreate): the device id and the first-open time are read from the
     * preferences, or made now (a random UUID, System.currentTimeMillis()) and stored there.
     */
    public synchronized void init(@NonNull Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.deviceInfo = new DeviceInfo(this.context);
        SharedPreferences prefs = this.context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String storedId = prefs.getString(KEY_DEVICE_ID, null);
        if (storedId != null) {
            deviceId = storedId;
        } else if (deviceId == null) {
            deviceId = UUID.randomUUID().toString();
        }
        long storedFirstOpen = prefs.getLong(KEY_FIRST_OPEN_TIME, 0L);
        if (storedFirstOpen > 0L) {
            firstOpenTime = storedFirstOpen;
        } else if (firstOpenTime == 0L) {
            firstOpenTime = System.currentTimeMillis();
        }
        prefs.edit().putString(KEY_DEVICE_ID, deviceId).putLong(KEY_FIRST_OPEN_TIME, firstOpenTime).apply();
        Log.d(TAG, "init: device " + deviceId + ", first open " + firstOpenTime);
    }

    // ---- identity -------------------------------------------------------------------------

    /** A random UUID, the same for the whole install once {@link #init} ran. */
    public synchronized String getDeviceId() {
        if (deviceId == null) deviceId = UUID.randomUUID().toString();
        return deviceId;
    }

    public synchronized DeviceInfo getDeviceInfo() {
        if (deviceInfo == null) deviceInfo = new DeviceInfo(context);
        return deviceInfo;
    }

    /** When the app was first opened (ms since the epoch); 0 before {@link #init}. */
    public synchronized long getFirstOpenTime() {
        return firstOpenTime;
    }

    @Nullable
    public synchronized String getUserId() {
        return userId;
    }

    public synchronized void setUserId(@Nullable String userId) {
        this.userId = userId;
    }

    public synchronized void setApiRegion(Constants.PND_API_REGION region) {
        this.apiRegion = region;
    }

    // ---- user properties and A/B tests ----------------------------------------------------

    /** A copy of the current user properties. */
    public synchronized JSONObject getUserProperties() {
        return copy(userProperties);
    }

    /** Sets (or overwrites) each of {@code properties}. */
    public synchronized void updateUserProperties(@Nullable JSONObject properties) {
        if (properties == null) return;
        Iterator<String> keys = properties.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            putQuietly(userProperties, key, properties.opt(key));
        }
        track("user_properties", copy(properties));
    }

    public synchronized void clearUserProperties() {
        userProperties = new JSONObject();
        track("user_properties_cleared", null);
    }

    /** Puts the current user in group {@code groupId} of test {@code testName}. */
    public synchronized void assignUserAB(String testName, String groupId) {
        JSONObject tests = userProperties.optJSONObject(AB_PROPERTY);
        tests = tests == null ? new JSONObject() : copy(tests);
        putQuietly(tests, testName, groupId);
        putQuietly(userProperties, AB_PROPERTY, tests);
        JSONObject params = new JSONObject();
        putQuietly(params, "test", testName);
        putQuietly(params, "group", groupId);
        track("ab_assign", params);
    }

    /** Replaces all the A/B assignments with {@code tests} (test -> group). */
    public synchronized void presetUserAB(@Nullable JSONObject tests) {
        JSONObject assigned = tests == null ? new JSONObject() : copy(tests);
        putQuietly(userProperties, AB_PROPERTY, assigned);
        track("ab_preset", copy(assigned));
    }

    // ---- events ---------------------------------------------------------------------------

    public void logEvent(String name, @Nullable JSONObject params) {
        track(name, params);
    }

    public void logPush(String pushEvent, @Nullable JSONObject params) {
        JSONObject p = params == null ? new JSONObject() : copy(params);
        putQuietly(p, "push_event", pushEvent);
        track("push", p);
    }

    public void logAction(String contentType, @Nullable String contentId, @Nullable JSONObject params) {
        JSONObject p = params == null ? new JSONObject() : copy(params);
        putQuietly(p, "content_type", contentType);
        putQuietly(p, "content_id", contentId);
        track("action", p);
    }

    /** The user signed up: {@code userId} becomes the current user. */
    public synchronized void logSignUp(String userId, @Nullable JSONObject params) {
        setUserId(userId);
        track("sign_up", params);
    }

    public void logAttributionAds5() {
        track("attribution_ads_5", null);
    }

    public void logAttributionAds10() {
        track("attribution_ads_10", null);
    }

    public void logAttributionAds40() {
        track("attribution_ads_40", null);
    }

    public void logAttributionAds80() {
        track("attribution_ads_80", null);
    }

    public void logAttributionAds120() {
        track("attribution_ads_120", null);
    }

    public void logAdIntent(int adUnit, String adGroup, int adPlacementId) {
        track("ad_intent", ad(adUnit, adGroup, adPlacementId, null, null, null, null, null));
    }

    public void logAdIntentSuppressed(int adUnit, String adGroup, int adPlacementId) {
        track("ad_intent_suppressed", ad(adUnit, adGroup, adPlacementId, null, null, null, null, null));
    }

    public void logAdLoadFailed(int adUnit, String adGroup, int adTime) {
        track("ad_load_failed", ad(adUnit, adGroup, null, null, null, adTime, null, null));
    }

    public void logAdLoaded(int adUnit, String adGroup, String adNetworkName, String adNetworkPlacement, int adTime) {
        track("ad_loaded", ad(adUnit, adGroup, null, adNetworkName, adNetworkPlacement, adTime, null, null));
    }

    public void logAdClicked(int adUnit, String adGroup, int adPlacementId, String adNetworkName,
                             String adNetworkPlacement, int adTime, @Nullable Float adRevenue,
                             @Nullable String adRevenuePrecision) {
        track("ad_clicked", ad(adUnit, adGroup, adPlacementId, adNetworkName, adNetworkPlacement, adTime,
                adRevenue, adRevenuePrecision));
    }

    public void logAdDisplayed(int adUnit, String adGroup, int adPlacementId, String adNetworkName,
                               String adNetworkPlacement, int adTime) {
        track("ad_displayed", ad(adUnit, adGroup, adPlacementId, adNetworkName, adNetworkPlacement, adTime, null, null));
    }

    public void logAdWatched(int adUnit, String adGroup, int adPlacementId, String adNetworkName,
                             String adNetworkPlacement, int adTime, @Nullable Float adRevenue,
                             @Nullable String adRevenuePrecision) {
        track("ad_watched", ad(adUnit, adGroup, adPlacementId, adNetworkName, adNetworkPlacement, adTime,
                adRevenue, adRevenuePrecision));
    }

    public void logAdFailed(int adUnit, String adGroup, int adPlacementId, String adNetworkName,
                            String adNetworkPlacement, int adTime) {
        track("ad_failed", ad(adUnit, adGroup, adPlacementId, adNetworkName, adNetworkPlacement, adTime, null, null));
    }

    // ---- internals ------------------------------------------------------------------------

    private static JSONObject ad(int adUnit, String adGroup, Integer adPlacementId, String adNetworkName,
                                 String adNetworkPlacement, Integer adTime, Float adRevenue,
                                 String adRevenuePrecision) {
        JSONObject p = new JSONObject();
        putQuietly(p, "adUnit", adUnit);
        putQuietly(p, "adGroup", adGroup);
        putQuietly(p, "adPlacementId", adPlacementId);
        putQuietly(p, "adNetworkName", adNetworkName);
        putQuietly(p, "adNetworkPlacement", adNetworkPlacement);
        putQuietly(p, "adTime", adTime);
        putQuietly(p, "adRevenue", adRevenue == null ? null : (double) adRevenue);
        putQuietly(p, "adRevenuePrecision", adRevenuePrecision);
        return p;
    }

    private synchronized void track(String name, @Nullable JSONObject params) {
        JSONObject event = new JSONObject();
        putQuietly(event, "event", name);
        putQuietly(event, "time", System.currentTimeMillis());
        putQuietly(event, "user_id", userId);
        putQuietly(event, "device_id", getDeviceId());
        putQuietly(event, "region", apiRegion.name());
        putQuietly(event, "params", params);
        Log.d(TAG, event.toString());
    }

    private static JSONObject copy(JSONObject source) {
        try {
            return new JSONObject(source.toString());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** JSONObject.put, where a null value removes the key; non-finite numbers are dropped. */
    private static void putQuietly(JSONObject target, String key, @Nullable Object value) {
        if (key == null) return;
        try {
            target.put(key, value);
        } catch (JSONException e) {
            Log.w(TAG, "dropped " + key + ": " + e.getMessage());
        }
    }
}
