/*
 * Runs one ad placement: it gets an ordered list of ad units from the FsAd manager, or reuses a
 * recent cached copy, and tries them one at a time through provider objects until one reports
 * LOADED; later it shows that ad and updates persisted view counters. Each status change goes
 * through setStatus to the PlaceDelegate, and provider callbacks come back through
 * providerStatusDidChanged, which moves along the queue when a provider fails. Two timers limit
 * each attempt: a per-provider timer skips a slow unit, and, when retry is enabled, a whole-place
 * timer fails the attempt and starts a bounded series of reloads. setDelegate must be called
 * before load or present, because setStatus calls the delegate without a null check.
 */
package com.ixvatia.fsAd;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;

import cloud.itpub.api.PNDTracker;

import com.quarevel.ProviderType;
import com.ixvatia.App;
import com.ixvatia.managers.AnalyticsManager;
import com.ixvatia.utils.FacebookManager;
import com.ixvatia.utils.PndTrackerEventKt;
import com.ixvatia.utils.ProviderUtils;
import com.ixvatia.utils.SharedPrefs;
import com.ixvatia.utils.SynchronizedTimer;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.TimerTask;

import javax.inject.Inject;

/**
 * Implements ProviderDelegate so that every provider built in loadNextProvider reports its status
 * changes back to this place.
 */
public class FsAdPlace implements FsAdProvider.ProviderDelegate {
    /**
     * Width in dp, computed only once in the constructor from the activity's display, so it does
     * not follow later size or rotation changes.
     */
    public int getScreenWidth() {
        return screenWidthDp;
    }

    /**
     * Seconds for the whole-place timer; it is read when startPlaceTimer schedules and in the
     * fetch log, so a new value takes effect on the next load.
     */
    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    public boolean isPreloaderDisabled() {
        return isPreloaderDisabled;
    }

    public void setPreloaderDisabled(boolean preloaderDisabled) {
        isPreloaderDisabled = preloaderDisabled;
    }

    public Long getStartTime() {
        return startLoadingTime;
    }

    /**
     * Resets watchedTime to 0 so that a later WATCHED callback is measured against this intent and
     * not an earlier one.
     */
    public void setIntentTime(Integer statPlaceId) {
        intentTime = System.currentTimeMillis();
        watchedTime = 0L;

        PndTrackerEventKt.adIntent(this, statPlaceId);
    }

    public long getIntentTime() {
        return intentTime;
    }

    public long getWatchedTime() {
        return watchedTime;
    }

    public String getAdGroup() {
        return adGroup;
    }

    public void setAdGroup(String adGroup) {
        this.adGroup = adGroup;
    }

    public void setContentMappingUrls(List<String> contentMappingUrls) {
        this.contentMappingUrls = contentMappingUrls;
    }

    public List<String> getContentMappingUrls() {
        return contentMappingUrls;
    }

    public interface PlaceDelegate {
        void placeStatusDidChanged(
                FsAdPlace place,
                FsAdPlace.PlaceStatus status,
                FsAdUnit unit,
                boolean byCache,
                HashMap<String, String> details
        );

        void placeProviderDidFailed(
                FsAdPlace place,
                FsAdUnit unit,
                FsAdProvider provider,
                boolean isLast,
                HashMap<String, String> details
        );

        void placeProviderTimeOver(
                FsAdPlace place,
                FsAdUnit unit,
                FsAdProvider provider,
                boolean isLast
        );
    }

    /**
     * Returns 0 when no provider is current, for example before the first load or after a timeout
     * has cleared it.
     */
    public int getStatId() {
        if (mCurrentProvider != null) {
            return mCurrentProvider.getStatPlaceId();
        }
        return 0;
    }

    /**
     * load starts a new attempt only from VIRGIN, CLOSED, FAILED, RETRY or LIMIT; from LOADED it
     * re-reports LOADED as cached, and from any other status it does nothing.
     */
    public enum PlaceStatus {
        VIRGIN,
        LOADING,
        LOADED,
        FAILED,
        OPENING,
        OPENED,
        CLOSED,
        REWARDED,
        CLICKED,
        RETRY,
        LIMIT,
    }

    /**
     * Default whole-place timeout in seconds, copied into each instance's timeout field.
     */
    private static int  PRELOAD_TIMEOUT = 30;

    /**
     * Fallback in seconds when the persisted key_provider_timeout value is absent.
     */
    private static final int PROVIDER_TIMEOUT = 10;
    private static final int INLINE_MAX_HEIGHT = 70;

    public void setStatus(
            PlaceStatus status,
            FsAdUnit unit,
            boolean byCache
    ) {
        setStatus(status, unit, byCache, new HashMap<>());
    }

    /**
     * Only FAILED gets details: the error message, plus the unit's provider id when a unit with an
     * id is given; other statuses pass an empty map.
     */
    public void setStatus(
            PlaceStatus status,
            FsAdUnit unit,
            boolean byCache,
            String errorMessage
    ) {
        HashMap<String, String> details = new HashMap<>();
        if (status == PlaceStatus.FAILED) {
            details.put("Error Message", errorMessage);
            if (unit != null) {
                if (unit.getProviderId() != null) {
                    details.put("Unit Provider Id",  unit.getProviderId());
                }
            }
        }
        setStatus(status, unit, byCache, details);
    }

    /**
     * The status is stored before the delegate is called, so a delegate that reads getStatus
     * inside the callback sees the new value.
     */
    public void setStatus(
            PlaceStatus status,
            FsAdUnit unit,
            boolean byCache,
            HashMap<String, String> details
    ) {
        mStatus = status;

        Log.d("FsAdPlace", String.format("Place %s Status %s", getId(), status.toString()));
        mDelegate.placeStatusDidChanged(this, status, unit, byCache, details);
    }

    public PlaceStatus getStatus() { return mStatus; }
    public int getId() { return mId; }
    public FsAdUnit getCurrentUnit() { return mCurrentUnit; }

    public void setDelegate(PlaceDelegate delegate) {
        mDelegate = delegate;
    }

    /**
     * Wait of 60,000 ms, one minute, after retries run out before the retry counter is reset and
     * loading starts again.
     */
    private static final long LIMIT_DELAY = 1000 * 60;
    private int screenWidthDp = -1;

    private int mId;
    private List<String> contentMappingUrls = new ArrayList<>();
    private FsAd mManager;
    @Inject
    AnalyticsManager analyticsManager;
    @Inject
    FacebookManager facebookManager;
    private FsAdPlace.PlaceDelegate mDelegate;
    /**
     * Last non-empty unit list from a fetch; load copies it into a new queue, so consuming the
     * queue never shrinks the cache.
     */
    private List<FsAdUnit> mUnitsCache;
    /**
     * Units still to try in this attempt; loadNextProvider removes from the front, and
     * failPlaceTimer clears it.
     */
    private List<FsAdUnit> mCurrentUnitsQueue;
    private FsAdUnit mCurrentUnit;
    public FsAdProvider mCurrentProvider;
    private PlaceStatus mStatus = PlaceStatus.VIRGIN;
    public boolean mRetryEnabled;
    /**
     * Time of the last non-empty fetch in ms; 0 marks the cache as unusable.
     */
    private long mUnitsLastRequestTime;
    /**
     * Per-provider timer, restarted for each unit and stopped on any callback from the current
     * provider.
     */
    private SynchronizedTimer mProviderTimer = new SynchronizedTimer();
    /**
     * Whole-place timer, used only when retry is enabled and more than one unit is queued.
     */
    private SynchronizedTimer mPlaceTimer = new SynchronizedTimer();
    /**
     * Holds the delayed reload that runs after LIMIT is reached.
     */
    private SynchronizedTimer mReloadTimer = new SynchronizedTimer();
    private Context mAppContext;
    private Activity mActivity;
    private boolean isPreloaderDisabled = false;

    //statistics
    private long startLoadingTime = 0L;
    private long watchedTime = 0L;
    private long intentTime = 0L;
    private String adGroup;
    /**
     * Reloads left before LIMIT; the two-argument load, a CLOSED callback and the LIMIT delay each
     * reset it to 5.
     */
    private int retryCount = 5;
    private int timeout = PRELOAD_TIMEOUT;
    private int providerTimeout = PROVIDER_TIMEOUT;

    public FsAdPlace(
            Context appContext,
            Activity activity,
            int id,
            FsAd manager
    ) {
        // Injection runs first so that analyticsManager and facebookManager are set before present
        // uses them.
        App.getAppComponent().inject(this);

        mId = id;
        mManager = manager;
        mAppContext = appContext;
        mActivity = activity;

        this.providerTimeout = SharedPrefs.getPersistPrefs().getInt("key_provider_timeout", PROVIDER_TIMEOUT);

        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics ();
        display.getMetrics(outMetrics);

        float density  = appContext.getResources().getDisplayMetrics().density;
        // Pixel width divided by density, truncated; for example 1080 px at density 2.625 gives
        // 411 dp.
        screenWidthDp = (int) (outMetrics.widthPixels / density);
    }

    public void present(
            FsAdActivity activity,
            int statPlaceId,
            String realPlaceId,
            ArrayList<String> event10Ads,
            Boolean sendFirebaseAdsStats
    ) {
        // Only a loaded ad can be shown; calls in any other status are ignored without a callback.
        if (mStatus != PlaceStatus.LOADED) { return; }

        if (mCurrentProvider != null) {
            // Persisted count of shown ads, used to fire milestone events at 15, 20, 30, 40, 60,
            // 80, 100, 120 and 150 views; each branch fires for the stored value one below the
            // milestone, then increments it.
            int ad_counter = SharedPrefs.getAuthorizedPrefs().getInt("key_ad_stat", 0);
            if (ad_counter == 14) {
                if (sendFirebaseAdsStats) {
                    analyticsManager.firebaseEvent("c_ads_15", null);
                }

                ad_counter++;
                SharedPrefs.getAuthorizedPrefs().put("key_ad_stat", ad_counter);
            } else if (ad_counter == 19) {
                analyticsManager.reportFacebookEvent("20_ads_view", "native");
                if (sendFirebaseAdsStats) {
                    analyticsManager.firebaseEvent("c_ads_20", null);
                }

                ad_counter++;
                SharedPrefs.getAuthorizedPrefs().put("key_ad_stat", ad_counter);
            } else if (ad_counter == 29) {
                if (sendFirebaseAdsStats) {
                    analyticsManager.firebaseEvent("c_ads_30", null);
                }

                ad_counter++;
                SharedPrefs.getAuthorizedPrefs().put("key_ad_stat", ad_counter);
            } else if (ad_counter == 39) {
                analyticsManager.reportFacebookEvent("40_ads_view", "native");
                facebookManager.sendEvents("web_ad_watched_40");

                ad_counter++;
                SharedPrefs.getAuthorizedPrefs().put("key_ad_stat", ad_counter);
            } else if (ad_counter == 59) {
                analyticsManager.reportFacebookEvent("60_ads_view", "native");

                ad_counter++;
                SharedPrefs.getAuthorizedPrefs().put("key_ad_stat", ad_counter);
            } else if (ad_counter == 79) {
                analyticsManager.reportFacebookEvent("80_ads_view", "native");

                ad_counter++;
                SharedPrefs.getAuthorizedPrefs().put("key_ad_stat", ad_counter);
            } else if (ad_counter == 99) {
                analyticsManager.reportFacebookEvent("100_ads_view", "native");

                ad_counter++;
                SharedPrefs.getAuthorizedPrefs().put("key_ad_stat", ad_counter);
            } else if  (ad_counter == 119) {
                analyticsManager.reportFacebookEvent("120_ads_view", "native");

                ad_counter++;
                SharedPrefs.getAuthorizedPrefs().put("key_ad_stat", ad_counter);
            } else if (ad_counter == 149) {
                analyticsManager.reportFacebookEvent("150_ads_view", "native");

                ad_counter++;
                SharedPrefs.getAuthorizedPrefs().put("key_ad_stat", ad_counter);
            } else {
                // Stops counting at 150: the 149 branch raises the value to 150, and this branch
                // no longer increments it, so milestone events fire at most once per stored
                // counter.
                if (ad_counter < 150) {
                    ad_counter++;
                    SharedPrefs.getAuthorizedPrefs().put("key_ad_stat", ad_counter);
                }
            }
        }

        if (mCurrentProvider != null) {

            // Stat and real place ids are set on the provider before present so that its tracking
            // calls carry this showing's ids.
            mCurrentProvider.setStatPlaceId(statPlaceId);
            mCurrentProvider.setRealId(realPlaceId);

            // Only these fullscreen, native and rewarded provider types advance the second
            // counter; other types still get the first counter and are shown.
            if (mCurrentProvider.getType() == FsAdProvider.ProviderType.AdmobInterstitial ||
                mCurrentProvider.getType() == FsAdProvider.ProviderType.FacebookInterstitial ||
                mCurrentProvider.getType() == FsAdProvider.ProviderType.MyTargetInterstitial ||
                mCurrentProvider.getType() == FsAdProvider.ProviderType.PangleInterstitial ||
                mCurrentProvider.getType() == FsAdProvider.ProviderType.YandexInterstitial ||
                mCurrentProvider.getType() == FsAdProvider.ProviderType.AdmobNative ||
                mCurrentProvider.getType() == FsAdProvider.ProviderType.FacebookNative ||
                mCurrentProvider.getType() == FsAdProvider.ProviderType.MyTargetNative ||
                mCurrentProvider.getType() == FsAdProvider.ProviderType.PangleNative ||
                mCurrentProvider.getType() == FsAdProvider.ProviderType.YandexNative ||
                mCurrentProvider.getType() == FsAdProvider.ProviderType.MaxNative ||
                mCurrentProvider.getType() == FsAdProvider.ProviderType.MaxInterstitial ||
                mCurrentProvider.getType() == FsAdProvider.ProviderType.AdmobNativeCard ||
                mCurrentProvider.getType() == FsAdProvider.ProviderType.FacebookNativeCard ||
                mCurrentProvider.getType() == FsAdProvider.ProviderType.MyTargetNativeCard ||
                mCurrentProvider.getType() == FsAdProvider.ProviderType.PangleNativeCard ||
                mCurrentProvider.getType() == FsAdProvider.ProviderType.YandexNativeCard ||
                mCurrentProvider.getType() == FsAdProvider.ProviderType.MaxNativeCard ||
                mCurrentProvider.getType() == FsAdProvider.ProviderType.MaxRewarded ||
                mCurrentProvider.getType() == FsAdProvider.ProviderType.AdmobRewarded
            ) {
                // Persisted fullscreen view counter with milestones at 5, 10, 20, 34, 40, 58, 80
                // and 120, again matched on the value one below each milestone.
                int counter = SharedPrefs.getAuthorizedPrefs().getInt("key_fullscreen_stat", 0);

                if (counter == 4) {
                    Bundle params = new Bundle();
                    params.putString("fb_content_type", String.valueOf(0));
                    analyticsManager.reportFacebookEvent("fb_mobile_spent_credits", params, "native");
                    facebookManager.sendEvents("web_interstitial_watched_5");

                    counter++;
                    SharedPrefs.getAuthorizedPrefs().put("key_fullscreen_stat", counter);

                    PNDTracker.getInstance().logAttributionAds5();
                } else if (counter == 9) {
                    Bundle params = new Bundle();
                    params.putString("fb_content_type", String.valueOf(0));
                    analyticsManager.reportFacebookEvent("fb_mobile_add_to_wishlist", params, "native");
                    facebookManager.sendEvents("web_interstitial_watched_10");

                    counter++;
                    SharedPrefs.getAuthorizedPrefs().put("key_fullscreen_stat", counter);

                    analyticsManager.firebaseEvent("advert_fullscreen_viewed_10", null);
                    if (sendFirebaseAdsStats) {
                        analyticsManager.firebaseEvent("c_ads_10", null);
                    }

                    long registeredAt = SharedPrefs.getAuthorizedPrefs().getLong("key_24h", 0L);
                    // The one-day event fires only while the current time is no later than the
                    // stored key_24h time plus 86,400,000 ms.
                    if (System.currentTimeMillis() <= registeredAt + 24 * 60 * 60 * 1000) {
                        analyticsManager.firebaseEvent("advert_fullscreen_viewed_10_1day", null);
                    }

                    PNDTracker.getInstance().logAttributionAds10();

                    // Each name in event10Ads is sent as its own event, once, at the tenth
                    // fullscreen view.
                    if (!event10Ads.isEmpty()) {
                        for (String n : event10Ads) {
                            analyticsManager.firebaseEvent(n,null);
                        }
                    }
                } else if (counter == 19) {
                    analyticsManager.reportFacebookEvent("interstitial_watched_20", "native");

                    counter++;
                    SharedPrefs.getAuthorizedPrefs().put("key_fullscreen_stat", counter);
                } else if (counter == 33) {
                    analyticsManager.reportFacebookEvent("interstitial_watched_34", "native");

                    counter++;
                    SharedPrefs.getAuthorizedPrefs().put("key_fullscreen_stat", counter);
                } else if (counter == 39) {

                    counter++;
                    SharedPrefs.getAuthorizedPrefs().put("key_fullscreen_stat", counter);

                    analyticsManager.firebaseEvent("advert_fullscreen_viewed_40", null);

                    long registeredAt = SharedPrefs.getAuthorizedPrefs().getLong("key_24h", 0L);
                    if (System.currentTimeMillis() <= registeredAt + 24 * 60 * 60 * 1000) {
                        analyticsManager.firebaseEvent("advert_fullscreen_viewed_40_1day", null);
                    }

                    PNDTracker.getInstance().logAttributionAds40();
                } else if (counter == 57) {
                    analyticsManager.reportFacebookEvent("interstitial_watched_58", "native");

                    counter++;
                    SharedPrefs.getAuthorizedPrefs().put("key_fullscreen_stat", counter);
                } else if (counter == 79) {

                    counter++;
                    SharedPrefs.getAuthorizedPrefs().put("key_fullscreen_stat", counter);

                    analyticsManager.firebaseEvent("advert_fullscreen_viewed_80", null);

                    long registeredAt = SharedPrefs.getAuthorizedPrefs().getLong("key_24h", 0L);
                    if (System.currentTimeMillis() <= registeredAt + 24 * 60 * 60 * 1000) {
                        analyticsManager.firebaseEvent("advert_fullscreen_viewed_80_1day", null);
                    }

                    PNDTracker.getInstance().logAttributionAds80();
                } else if (counter == 119) {

                    counter++;
                    SharedPrefs.getAuthorizedPrefs().put("key_fullscreen_stat", counter);

                    analyticsManager.firebaseEvent("advert_fullscreen_viewed_120", null);

                    long registeredAt = SharedPrefs.getAuthorizedPrefs().getLong("key_24h", 0L);
                    if (System.currentTimeMillis() <= registeredAt + 24 * 60 * 60 * 1000) {
                        analyticsManager.firebaseEvent("advert_fullscreen_viewed_120_1day", null);
                    }

                    PNDTracker.getInstance().logAttributionAds120();
                } else {
                    // Capped at 120 as the ad counter is at 150: the 119 branch raises it to 120,
                    // and no branch increments it after that.
                    if (counter < 120) {
                        counter++;
                        SharedPrefs.getAuthorizedPrefs().put("key_fullscreen_stat", counter);
                    }
                }
            }

            // Presentation is handed to the provider, and the resulting OPENING, OPENED and CLOSED
            // arrive later through providerStatusDidChanged.
            mCurrentProvider.present(activity);
        }
    }

    /**
     * Entry point that sets the retry mode and resets the retry budget to 5; the one-argument load
     * keeps both as they are, which is how retries avoid resetting themselves.
     */
    public void load(Activity activity, boolean retryEnabled) {
        mRetryEnabled = retryEnabled;
        retryCount = 5;
        load(activity);
    }

    public void load(Activity activity) {
        if (mStatus == PlaceStatus.LOADED) {
            setStatus(PlaceStatus.LOADED, mCurrentUnit, true);
            return;
        } else if (
                mStatus != PlaceStatus.VIRGIN &&
                mStatus != PlaceStatus.CLOSED &&
                mStatus != PlaceStatus.FAILED &&
                mStatus != PlaceStatus.RETRY &&
                mStatus != PlaceStatus.LIMIT
        ) {
            return;
        }

        // LOADING is reported before any unit is fetched, so an attempt that fails later always
        // follows a LOADING callback.
        setStatus(PlaceStatus.LOADING, null, false);

        startLoadingTime = System.currentTimeMillis();

        long nowTime = (new Date()).getTime();
        mActivity = activity;

        // Cached units are reused for 10 minutes
        if ((
                (nowTime - mUnitsLastRequestTime) < 600000L
            ) &&
            mUnitsLastRequestTime > 0 &&
            mUnitsCache != null &&
            mUnitsCache.size() > 0 &&
            mManager.getIsUnitsCacheEnabled()
        ) {
            // Cache hit: the last unit list is reused only if it came from a successful fetch
            // under ten minutes ago, is non-empty, and the manager has the units cache enabled.
            mManager.writeLog(
                    String.format("%s Fetch Units Cache", getId()),
                    null,
                    this
            );

            Log.d("FsAdPlace", String.format("%s Fetch Units Cache", getId()));
            mCurrentUnitsQueue = new ArrayList<>(mUnitsCache);

            try {
                // With a single unit the per-provider timer is the only limit, so the place timer
                // starts only when there is more than one unit to go through.
                if (mCurrentUnitsQueue.size() > 1 && mRetryEnabled) {
                    startPlaceTimer();
                }
                loadNextProvider();
            } catch (Throwable ignored) { }

        } else {
            // Otherwise the manager is asked for a fresh unit list; the rest of the attempt
            // continues in the fetch callbacks.
            fetchUnits();
        }
    }

    /**
     * Both timer helpers return at once when retry is off, so without retry no place timer is ever
     * started or stopped.
     */
    private void stopPlaceTimer() {
        if (!mRetryEnabled) return;
        mPlaceTimer.stop(() -> {
            mManager.writeLog(
                    getId() + " Place Timer Cancelled",
                    null,
                    FsAdPlace.this
            );
            Log.d(
                    "FsAdPlace",
                    getId() + " Place Timer Cancelled"
            );
            return null;
        });
    }

    private void startPlaceTimer() {
        if (!mRetryEnabled) return;
        mManager.writeLog(
                getId() + " Start Place Timer, value: " + timeout,
                null,
                FsAdPlace.this
        );
        Log.d(
                "FsAdPlace",
                getId() + " Start Place Timer, value: " + timeout
        );

        // Any pending place timer is stopped before scheduling, so an earlier attempt's timer
        // cannot fire during this one.
        mPlaceTimer.stop(() -> {
            mManager.writeLog(
                    getId() + " Place Timer Restarted",
                    null,
                    FsAdPlace.this
            );
            Log.d(
                    "FsAdPlace",
                    getId() + " Place Timer Restarted"
            );
            return null;
        });

        // After timeout seconds, 30 by default so 30,000 ms, the attempt is failed and a reload is
        // tried, even if a provider is still loading.
        mPlaceTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                failPlaceTimer();
                tryReloadPlace();
            }
        }, timeout * 1000L);
    }

    /**
     * Runs on the timer thread: clears the queue so no further units are tried, reports FAILED
     * with the unit that was in progress, then drops the current unit and provider so later
     * callbacks from that provider are ignored.
     */
    synchronized void failPlaceTimer() {
        if (!mRetryEnabled) return;
        mCurrentUnitsQueue.clear();
        setStatus(PlaceStatus.FAILED, mCurrentUnit, false);
        mProviderTimer.stop();
        mCurrentUnit = null;
        mCurrentProvider = null;
        stopPlaceTimer();
        mManager.writeLog(
                getId() + " Place Timer Fired!",
                null,
                FsAdPlace.this
        );
        Log.d(
                "FsAdPlace",
                getId() + " Place Timer Fired!"
        );
    }

    private void fetchUnits() {
        // The cache is cleared before fetching, so a failed or empty fetch leaves no cache, and
        // the next load fetches again.
        mUnitsCache = null;
        mUnitsLastRequestTime = 0;

        mManager.fetchAdUnits(
                this,
                new FsAd.AdUnitsFetchHandler() {
                    @Override
                    public void onSuccess(ArrayList<FsAdUnit> result) {
                        // Queue and cache are separate copies of the result; the cache and its
                        // time are set only for a non-empty result.
                        mCurrentUnitsQueue = new ArrayList<>(result);

                        final int count = result.size();
                        if (count > 0) {
                            mUnitsCache = new ArrayList<>(result);
                            mUnitsLastRequestTime = (new Date()).getTime();
                        }

                        Log.d(
                            "FsAdPlace",
                            "Load " +
                            count +
                            " units with " +
                            timeout +
                            " sec timeout all " +
                            "/ " +
                            (count > 0 ? timeout / count : 0) +
                            " sec per provider"
                        );

                        mManager.writeLog(
                                "Fetch complete",
                                "Load " +
                                count +
                                " units with " +
                                timeout +
                                " sec timeout all " +
                                "/ " +
                                (count > 0 ? timeout / count : 0) +
                                " sec per provider",
                                FsAdPlace.this
                        );

                        try {
                            if (mCurrentUnitsQueue.size() > 1 && mRetryEnabled) {
                                startPlaceTimer();
                            }
                            // With an empty result loadNextProvider reports FAILED with "Empty
                            // queue" and, in retry mode, starts a reload.
                            loadNextProvider();
                        } catch (Throwable ignored) { }
                    }

                    @Override
                    public void onError(String message) {
                        mManager.writeLog(
                                String.format("%s Fetch Units Error", getId()),
                                message,
                                FsAdPlace.this
                        );
                        // A fetch error reports FAILED with the message, and no reload is
                        // scheduled from here.
                        setStatus(PlaceStatus.FAILED, null, false, message);
                    }
                }
        );

    }

    /**
     * Spends one retry per call: with the default budget of 5, the sixth call reports LIMIT and
     * schedules a full reset and reload one minute later.
     */
    private void tryReloadPlace() {
        if (!mRetryEnabled) return;
        if (retryCount > 0) {
            setStatus(PlaceStatus.RETRY, null, false);
            Log.d("FsAdPlace", "RETRY");
            retryCount--;
            // load accepts the RETRY status just set, so this starts a new attempt straight away.
            load(mActivity);
        } else {
            Log.d("FsAdPlace", "LIMIT");
            setStatus(PlaceStatus.LIMIT, null, false);
            mReloadTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    setStatus(PlaceStatus.RETRY, null, false);
                    Log.d("FsAdPlace", "RETRY");
                    retryCount = 5;
                    load(mActivity);
                }
            }, LIMIT_DELAY);
        }
    }

    /**
     * Builds the provider object for a unit; a null result means no provider matches the unit, and
     * loadNextProvider treats that as a failed provider.
     */
    public FsAdProvider getProvider(FsAdUnit unit) {
        return ProviderUtils.Companion.getProvider(mActivity, mAppContext, mManager, this, unit);
    }

    /**
     * Steps through the queue: it drops the previous provider and its timer, takes the front unit,
     * builds a provider, starts loading it and schedules its timeout; failures and timeouts call
     * back into this method for the next unit.
     */
    private void loadNextProvider() {
        if (mCurrentProvider != null) {
            mCurrentProvider = null;
            if (mProviderTimer != null) {
                mProviderTimer.stop();
            }
        }

        // Queue exhausted: every unit has failed or timed out, so the attempt ends as FAILED, and
        // in retry mode the place timer is stopped and a reload is tried.
        if (mCurrentUnitsQueue.size() <= 0) {
            setStatus(PlaceStatus.FAILED, null, false, "Empty queue");
            if (mRetryEnabled) {
                stopPlaceTimer();
                tryReloadPlace();
            }
            return;
        }

        final FsAdUnit unit;
        try {
            // A null entry ends the attempt here with no status change, leaving the place in
            // LOADING.
            unit = mCurrentUnitsQueue.remove(0);
            if (unit == null) {
                return;
            }
        } catch (Throwable ignored) {
            return;
        }

        mCurrentProvider = getProvider(unit);
        // isLast is computed after the unit has been removed, so it is true when this was the
        // final unit.
        if (mCurrentProvider == null) {
            // no provider for this unit: it fails as a provider does, and the place goes on with the next one
            mDelegate.placeProviderDidFailed(this, unit, null, mCurrentUnitsQueue.size() == 0, new HashMap<>());
            loadNextProvider();
            return;
        }

        // The unit becomes current only when a provider exists, so getCurrentUnit never refers to
        // a unit without a provider.
        mCurrentUnit = unit;

        // The delegate is set before load so callbacks raised during load reach
        // providerStatusDidChanged and match mCurrentProvider.
        mCurrentProvider.setDelegate(this);
        mCurrentProvider.load();

        try {
            // Scheduled after load; if load has already reported LOADED, this timer still fires
            // later, and the LOADED check below stops it from discarding the loaded ad.
            mProviderTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    if (mStatus != PlaceStatus.LOADED) {
                        failProvider();
                        try {
                            loadNextProvider();
                        } catch (Throwable ignored) { }
                    }
                }
            }, getDelay());
        } catch (Throwable ignored) { }
    }

    /**
     * Timeout path for one unit: it reports the time-out to the delegate with whether it was the
     * last unit, then clears the current unit and provider so a late callback from that provider
     * is ignored.
     */
    synchronized void failProvider() {
        mManager.writeLog(
                getId() + " Loading timeout",
                null,
                FsAdPlace.this
        );
        Log.d(
                "FsAdPlace",
                getId() + " Loading timeout"
        );
        // isLast is computed before loadNextProvider removes anything, so true means no unit is
        // left to try.
        final boolean isLast = mCurrentUnitsQueue.size() == 0;
        if (mCurrentUnit != null) {
            mManager.writeLog(
                    String.format(
                            "%s Provider %s Timer Over",
                            getId(),
                            mCurrentUnit.getProviderName()
                    ),
                    String.format("Is Last: %s", isLast ? " true" : "false"),
                    FsAdPlace.this
            );
            mDelegate.placeProviderTimeOver(
                    this, mCurrentUnit, mCurrentProvider, isLast
            );
        }

        mCurrentUnit = null;
        mCurrentProvider = null;
    }

    /**
     * Converts seconds to ms: the default 10 gives 10,000 ms, and a persisted key_provider_timeout
     * value replaces the 10.
     */
    private int getDelay() {
        return providerTimeout * 1000;
    }

    @Override
    public void providerStatusDidChanged(
            FsAdProvider provider,
            FsAdProvider.ProviderStatus status,
            HashMap<String, String> errorInfo
    ) {
        // Both switches read provider.getStatus() and not the status argument; WATCHED and CLICKED
        // are tracked here for any provider, even one that is no longer current.
        switch (provider.getStatus()) {
            case WATCHED:
                watchedTime = System.currentTimeMillis();
                PndTrackerEventKt.adWatched(this, provider);
                break;
            case CLICKED:
                PndTrackerEventKt.adClicked(this, provider);
                break;
        }

        // Callbacks from providers that were replaced or timed out stop here, so they cannot
        // change this place's status or queue.
        if (provider != mCurrentProvider) {
            return;
        }

        mManager.writeLog(
                String.format(
                        "%s Provider %s Status %s",
                        getId(),
                        provider.getUnit().getProviderName(),
                        status.name()
                ),
                null,
                FsAdPlace.this
        );

        // Any callback from the current provider ends its timeout, because the provider has
        // answered in time.
        if (mProviderTimer != null) {
            mProviderTimer.stop();
        }

        switch (provider.getStatus()) {
            case LOADED:
                // A loaded ad ends the attempt, so the place timer is stopped to prevent it from
                // failing the place afterwards.
                stopPlaceTimer();
                setStatus(PlaceStatus.LOADED, mCurrentUnit, false);
                PndTrackerEventKt.adLoaded(this, provider);
                break;
            case FAILED:
                // The failed provider is reported with whether the queue is now empty, and the
                // next unit is started at once, without waiting for its timeout.
                final boolean isLast = mCurrentUnitsQueue.size() == 0;
                mDelegate.placeProviderDidFailed(
                        this, mCurrentUnit, mCurrentProvider, isLast, errorInfo
                );
                loadNextProvider();
                break;
            case OPENING:
                setStatus(PlaceStatus.OPENING, mCurrentUnit, false);
                break;
            case OPENED:
                setStatus(PlaceStatus.OPENED, mCurrentUnit, false);
                PndTrackerEventKt.adDisplayed(this, provider);

                // Displays from providers other than the two listed ids also count as watched; the
                // unit's provider id must parse as an integer here.
                if (
                    Integer.parseInt(mCurrentUnit.getProviderId()) != ProviderType.PROVIDER_MAX.getId() &&
                    Integer.parseInt(mCurrentUnit.getProviderId()) != ProviderType.PROVIDER_ADMOB.getId()
                ) {
                    PndTrackerEventKt.adWatched(this, provider);
                }
                break;
            // After a close the retry budget is reset and a new load starts, which load accepts
            // from CLOSED, so the place is loading the next ad straight away.
            case CLOSED:
                setStatus(PlaceStatus.CLOSED, mCurrentUnit, false);
                retryCount = 5;
                load(mActivity);
                break;
            case CLICKED:
                setStatus(PlaceStatus.CLICKED, mCurrentUnit, false);
                break;
            case REWARDED:
                setStatus(PlaceStatus.REWARDED, mCurrentUnit, false);
                break;
            case DISPLAY_FAILED:
                PndTrackerEventKt.adDisplayFailed(this, provider);
                break;
            default:
                break;
        }
    }

    /**
     * Always returns the fixed INLINE_MAX_HEIGHT constant; no per-unit or per-screen value is
     * applied.
     */
    public int getInlineHeight() {
        return INLINE_MAX_HEIGHT;
    }
}
