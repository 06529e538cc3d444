/*
 * Keeps one FsAdPlace per place id, loads and presents them on the main thread, fetches each
 * place's unit rotation over Retrofit and keeps a bounded log. load creates or reuses a place
 * through obtainPlace and starts it. present runs a LOADED place's present at once, or parks it in
 * mSuspendedPresents while the place is LOADING or RETRY. As every place's delegate, this object
 * gets status changes in placeStatusDidChanged, which logs them and posts the manager notification
 * followed by onSuspendedPresent, which runs or drops the parked present. fetchAdUnits gives a
 * place its units, filtered by hasProvider.
 */
package com.ixvatia.fsAd;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.quarevel.PlaceSubType;
import com.ixvatia.managers.FsAdManager;
import com.ixvatia.managers.FsRoutingManager;
import com.ixvatia.network.AdmediatorApi;
import com.ixvatia.network.pojo.response.AdmediatorRotationResponse;
import com.ixvatia.utils.LogRecord;
import com.ixvatia.utils.PndTrackerEventKt;
import com.ixvatia.utils.ProviderUtils;
import com.ixvatia.utils.SharedPrefs;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The ad mediator: keeps the app's places, fetches their units' rotation from the admediator
 * and keeps the ad log of the debug screen.
 */
public class FsAd implements FsAdPlace.PlaceDelegate {

    /**
     * fetchAdUnits reports through this on the main thread for network outcomes, but a bad host is
     * reported at once on the caller's thread.
     */
    public interface AdUnitsFetchHandler {
        void onSuccess(ArrayList<FsAdUnit> result);

        void onError(String message);
    }

    private static final String TAG = "FsAd";
    /**
     * Most records mLog holds. Once the list passes this size, writeLog drops the oldest.
     */
    private static final int LOG_LIMIT = 1000;

    private final Context mAppContext;
    private final FsAdManager mManager;
    /**
     * Posts work to the main thread for runOnMain and placeStatusDidChanged.
     */
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    /**
     * obtainPlace adds a place on first load and nothing here removes one, so a place keeps its
     * status across loads.
     */
    private final Map<Integer, FsAdPlace> mPlaces = new ConcurrentHashMap<>();
    // presents waiting for their place to load, by place id
    private final Map<Integer, Runnable> mSuspendedPresents = new ConcurrentHashMap<>();
    /**
     * A copy-on-write list lets callers of getLog iterate while writeLog appends and trims from
     * other threads.
     */
    private final List<LogRecord> mLog = new CopyOnWriteArrayList<>();
    /**
     * Copied onto each place at present time, not at load time.
     */
    private boolean mPreloaderDisabled = false;
    /**
     * The screen whose preloader a suspended present showed. onSuspendedPresent hides the
     * preloader and clears this field.
     */
    private FsAdTestActivity mPreloaderActivity;
    /**
     * Cached API and the host it was built for. getApi rebuilds the API when the host changes.
     */
    private AdmediatorApi mApi;
    private String mApiHost;

    public FsAd(Context appContext, FsAdManager manager) {
        mAppContext = appContext;
        mManager = manager;
    }

    public List<LogRecord> getLog() {
        return mLog;
    }

    /**
     * Stores a record tagged with the block id of the place's current unit, or null without a
     * place or unit, and stores a null title as an empty string. It then trims the log and mirrors
     * the entry to Logcat as title, or as "title: message" when a message is given.
     */
    public void writeLog(String title, String message, FsAdPlace place) {
        FsAdUnit unit = place != null ? place.getCurrentUnit() : null;
        mLog.add(new LogRecord(title != null ? title : "", message, System.currentTimeMillis(), unit != null ? unit.getBlockId() : null));
        // After a single add this removes at most one record, e.g. 1001 records go back to 1000.
        while (mLog.size() > LOG_LIMIT) {
            mLog.remove(0);
        }
        Log.d(TAG, message != null ? title + ": " + message : title);
    }

    // the debug screen's and the page's switch (change_ad_cache_state)
    public boolean getIsUnitsCacheEnabled() {
        // The cache is on unless the persisted debug flag is set. With it off, fetchAdUnits sends
        // "1" as the rotation call's last argument, and null otherwise.
        return !SharedPrefs.getPersistPrefs().getBoolean("key_ad_debug_disable_cache", false);
    }

    public void setPreloaderDisabled(boolean preloaderDisabled) {
        mPreloaderDisabled = preloaderDisabled;
    }

    public FsAdPlace getPlace(int placeId) {
        return mPlaces.get(placeId);
    }

    /**
     * A place that was never loaded reports VIRGIN.
     */
    public FsAdPlace.PlaceStatus getPlaceStatus(int placeId) {
        FsAdPlace place = mPlaces.get(placeId);
        return place != null ? place.getStatus() : FsAdPlace.PlaceStatus.VIRGIN;
    }

    /**
     * A timeout of zero or less keeps the place's current timeout (see obtainPlace).
     */
    public void load(Activity activity, int placeId, int timeout) {
        runOnMain(() -> {
            FsAdPlace place = obtainPlace(activity, placeId, timeout);
            writeLog(placeId + " Load", "Timeout: " + timeout, place);
            place.load(activity);
        });
    }

    /**
     * Like the other load, but first replaces the place's content mapping URLs when a list is
     * given, and passes needRetry on to the place.
     */
    public void load(Activity activity, int placeId, int timeout, boolean needRetry, List<String> contentMappingUrls) {
        runOnMain(() -> {
            FsAdPlace place = obtainPlace(activity, placeId, timeout);
            if (contentMappingUrls != null) {
                place.setContentMappingUrls(contentMappingUrls);
            }
            writeLog(placeId + " Load", "Timeout: " + timeout + ", Retry: " + needRetry, place);
            place.load(activity, needRetry);
        });
    }

    /**
     * Registers a new place on first use, with this object as its delegate. A positive timeout
     * overrides the stored one, e.g. 0 leaves the place's earlier timeout as it was.
     */
    private FsAdPlace obtainPlace(Activity activity, int placeId, int timeout) {
        FsAdPlace place = mPlaces.get(placeId);
        if (place == null) {
            place = new FsAdPlace(mAppContext, activity, placeId, this);
            place.setDelegate(this);
            mPlaces.put(placeId, place);
        }
        if (timeout > 0) {
            place.setTimeout(timeout);
        }
        return place;
    }

    /**
     * Passes an empty event10Ads list and treats a null sendFirebaseAdsStats as false. The target
     * overload takes statPlaceId before realPlaceId.
     */
    public void present(
            int placeId,
            String realPlaceId,
            int statPlaceId,
            FsAdActivity activity,
            Boolean sendFirebaseAdsStats,
            boolean suspendedAdEnabled
    ) {
        present(placeId, statPlaceId, realPlaceId, new ArrayList<>(), activity, Boolean.TRUE.equals(sendFirebaseAdsStats), suspendedAdEnabled);
    }

    /**
     * Presents the place's loaded ad; while the place is still loading, a suspended present waits for it.
     */
    public void present(
            int placeId,
            int statPlaceId,
            String realPlaceId,
            ArrayList<String> event10Ads,
            FsAdActivity activity,
            boolean sendFirebaseAdsStats,
            boolean suspendedAdEnabled
    ) {
        // The status check and the store into mSuspendedPresents run on the main thread, as
        // onSuspendedPresent does, so the two cannot interleave.
        runOnMain(() -> {
            FsAdPlace place = mPlaces.get(placeId);
            // Without an earlier load there is no place, so nothing is parked.
            if (place == null) {
                writeLog(placeId + " Present skipped", "Place is not loaded", null);
                return;
            }
            place.setPreloaderDisabled(mPreloaderDisabled);
            // The call is wrapped so that it runs with the same arguments now or later from
            // onSuspendedPresent.
            Runnable present = () -> place.present(activity, statPlaceId, realPlaceId, event10Ads, sendFirebaseAdsStats);
            FsAdPlace.PlaceStatus status = place.getStatus();
            // LOADED presents now. LOADING or RETRY, with suspension enabled, parks the present,
            // and a newer parked present for the same place replaces the older one. Any other
            // status, such as FAILED or VIRGIN, is only logged.
            if (status == FsAdPlace.PlaceStatus.LOADED) {
                writeLog(placeId + " Present", "Stat Placement Id: " + statPlaceId, place);
                present.run();
            } else if (suspendedAdEnabled && (status == FsAdPlace.PlaceStatus.LOADING || status == FsAdPlace.PlaceStatus.RETRY)) {
                writeLog(placeId + " Present suspended", "Status: " + status.name(), place);
                mSuspendedPresents.put(placeId, present);
                // The preloader is shown only on FsAdTestActivity screens, and only while the
                // preloader is not disabled.
                if (!mPreloaderDisabled && activity instanceof FsAdTestActivity) {
                    mPreloaderActivity = (FsAdTestActivity) activity;
                    mPreloaderActivity.showPreloader();
                }
            } else {
                writeLog(placeId + " Present skipped", "Status: " + status.name(), place);
            }
        });
    }

    /**
     * Runs on the main thread after each status change.
     */
    private void onSuspendedPresent(FsAdPlace place, FsAdPlace.PlaceStatus status) {
        boolean loaded = status == FsAdPlace.PlaceStatus.LOADED;
        // Only LOADED, LIMIT, or FAILED with retry off end a wait. FAILED with retry on keeps the
        // present parked for the retry's outcome.
        boolean failed = status == FsAdPlace.PlaceStatus.LIMIT || (status == FsAdPlace.PlaceStatus.FAILED && !place.mRetryEnabled);
        if (!loaded && !failed) {
            return;
        }
        // Removing the entry hands the present out at most once, so a later status change finds
        // nothing to run.
        Runnable present = mSuspendedPresents.remove(place.getId());
        if (present == null) {
            return;
        }
        if (mPreloaderActivity != null) {
            mPreloaderActivity.hidePreloader();
            mPreloaderActivity = null;
        }
        // The place's status is read again because this runs from a posted task, and the place may
        // have changed since the reported status. If it is no longer LOADED, the present is
        // dropped.
        if (loaded && place.getStatus() == FsAdPlace.PlaceStatus.LOADED) {
            writeLog(place.getId() + " Present", "Suspended present", place);
            present.run();
        } else {
            writeLog(place.getId() + " Present dropped", "Status: " + status.name(), place);
        }
    }

    /**
     * Fetches the place's rotation from the admediator; units no provider serves are left out.
     */
    public void fetchAdUnits(FsAdPlace place, AdUnitsFetchHandler handler) {
        // The host comes from persisted prefs and defaults to FsRoutingManager's constant.
        String host = SharedPrefs.getPersistPrefs().getString("key_admediator_host", FsRoutingManager.ADMEDIATOR_DEFAULT_HOST);
        writeLog(place.getId() + " Fetch Units", "Host: " + host + (getIsUnitsCacheEnabled() ? "" : ", no cache"), place);

        Call<AdmediatorRotationResponse> call;
        // Building the API can throw for a malformed host. The handler then gets onError
        // synchronously and no request is made.
        try {
            call = getApi(host).getRotation(
                    mManager.getAccessToken(),
                    mAppContext.getPackageName(),
                    place.getId(),
                    mManager.getUserId(),
                    getAppVersion(),
                    mManager.getCountry(),
                    getIsUnitsCacheEnabled() ? null : "1"
            );
        } catch (Throwable e) {
            handler.onError("Bad admediator host " + host + ": " + e.getMessage());
            return;
        }
        call.enqueue(new Callback<AdmediatorRotationResponse>() {
            @Override
            public void onResponse(Call<AdmediatorRotationResponse> call, Response<AdmediatorRotationResponse> response) {
                // Routing through runOnMain gives the handler every response outcome on the main
                // thread.
                runOnMain(() -> {
                    AdmediatorRotationResponse body = response.body();
                    // A non-2xx status or an empty body gives errors such as "HTTP 500".
                    if (!response.isSuccessful() || body == null) {
                        handler.onError("HTTP " + response.code());
                        return;
                    }
                    // An error at the server level is a nonzero ret or a missing data list.
                    // Without error text from the server, the message is "No units".
                    if (body.ret != 0 || body.data == null) {
                        handler.onError(body.error != null ? body.error : "No units");
                        return;
                    }
                    // The place gets its ad group before its units are handed over.
                    if (body.meta != null) {
                        place.setAdGroup(body.meta.group);
                    }
                    ArrayList<FsAdUnit> units = new ArrayList<>();
                    // Units without a matching provider are logged and left out. The list may end
                    // up empty and is still passed to onSuccess.
                    for (AdmediatorRotationResponse.Unit data : body.data) {
                        FsAdUnit unit = new FsAdUnit(data);
                        if (hasProvider(unit)) {
                            units.add(unit);
                        } else {
                            writeLog(
                                    place.getId() + " Unit skipped",
                                    String.format("No provider for %s %s, block %s", unit.getProviderName(), unit.getType(), unit.getBlockId()),
                                    place
                            );
                        }
                    }
                    handler.onSuccess(units);
                });
            }

            @Override
            public void onFailure(Call<AdmediatorRotationResponse> call, Throwable t) {
                // String.valueOf turns a null message into "null".
                runOnMain(() -> handler.onError(String.valueOf(t.getMessage())));
            }
        });
    }

    // the place type ProviderUtils.getProvider looks the unit's provider class up by
    private boolean hasProvider(FsAdUnit unit) {
        // The provider id is used as an integer key into the provider registry. A non-numeric or
        // null id makes parseInt throw NumberFormatException, which reads as no provider.
        Map<String, ?> variants;
        try {
            variants = ProviderUtils.Companion.getProviders().get(Integer.parseInt(unit.getProviderId()));
        } catch (NumberFormatException e) {
            return false;
        }
        if (variants == null || unit.getType() == null) {
            return false;
        }
        // For a native unit, template "3" looks up the native type id plus "_banner" and template
        // "8" the native type id plus "_banner_fb". Any other template or type looks up the plain
        // type.
        String placeType = unit.getType();
        if (placeType.equals(PlaceSubType.TYPE_NATIVE.getId()) && ("3".equals(unit.getNativeTemplateId()) || "8".equals(unit.getNativeTemplateId()))) {
            placeType += "_banner";
            if ("8".equals(unit.getNativeTemplateId())) {
                placeType += "_fb";
            }
        }
        return variants.containsKey(placeType);
    }

    /**
     * Synchronized, since fetchAdUnits may run on any thread and this method reads and replaces
     * the cached pair.
     */
    private synchronized AdmediatorApi getApi(String host) {
        // Retrofit requires a base URL ending in "/", so a host without one gets one appended.
        if (mApi == null || !host.equals(mApiHost)) {
            mApi = new Retrofit.Builder()
                    .baseUrl(host.endsWith("/") ? host : host + "/")
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(AdmediatorApi.class);
            mApiHost = host;
        }
        return mApi;
    }

    /**
     * Returns null when the package lookup fails, so the rotation request then carries a null
     * version.
     */
    private String getAppVersion() {
        try {
            return mAppContext.getPackageManager().getPackageInfo(mAppContext.getPackageName(), 0).versionName;
        } catch (Throwable e) {
            return null;
        }
    }

    /**
     * On the main thread the runnable runs before this returns. From other threads it is posted
     * and runs later.
     */
    private void runOnMain(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            mMainHandler.post(runnable);
        }
    }

    /**
     * Logs one line per change. For example, a cached unit with details yields "provider type,
     * block id, cached, {k=v}", and with no unit the text starts at "Cached" or at the details.
     */
    @Override
    public void placeStatusDidChanged(
            FsAdPlace place,
            FsAdPlace.PlaceStatus status,
            FsAdUnit unit,
            boolean byCache,
            HashMap<String, String> details
    ) {
        String info = unit != null ? String.format("%s %s, block %s", unit.getProviderName(), unit.getType(), unit.getBlockId()) : null;
        if (byCache) {
            info = info != null ? info + ", cached" : "Cached";
        }
        if (details != null && !details.isEmpty()) {
            info = info != null ? info + ", " + details : details.toString();
        }
        writeLog(String.format("%s Status %s", place.getId(), status.name()), info, place);

        // FAILED is also reported through the tracker's ad-load-failed event.
        if (status == FsAdPlace.PlaceStatus.FAILED) {
            PndTrackerEventKt.adLoadFailed(place);
        }

        // listeners (views) and suspended presents run on the main thread, after the provider's callback
        mMainHandler.post(() -> {
            // The manager hears of the change before any parked present runs or is dropped.
            mManager.notifyPlaceStatusChanged(place, status);
            onSuspendedPresent(place, status);
        });
    }

    @Override
    public void placeProviderDidFailed(
            FsAdPlace place,
            FsAdUnit unit,
            FsAdProvider provider,
            boolean isLast,
            HashMap<String, String> details
    ) {
        // Only logs. The unit's provider name, or null without a unit, goes in the title, and the
        // map is added to the message when it is non-empty.
        writeLog(
                String.format("%s Provider %s Failed", place.getId(), unit != null ? unit.getProviderName() : null),
                String.format("Is Last: %s%s", isLast, details != null && !details.isEmpty() ? ", " + details : ""),
                place
        );
    }

    @Override
    public void placeProviderTimeOver(
            FsAdPlace place,
            FsAdUnit unit,
            FsAdProvider provider,
            boolean isLast
    ) {
        // FsAdPlace logs the timeout and passes to the next unit; a late answer of this provider is ignored
    }
}
