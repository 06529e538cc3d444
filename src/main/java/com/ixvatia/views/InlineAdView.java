/*
 * InlineAdView shows rotating banner ads from FsAdManager, with a shimmer placeholder while it
 * waits. setup injects the manager, inflates the container layout, binds its views and registers
 * the view for place status changes. presentBanner records the placement and its ids. If the place
 * is already LOADED it presents at once and starts a fixed-rate timer that re-presents every
 * BANNER_COOLDOWN ms. Otherwise it starts a load and sets forceShow, and the LOADED callback then
 * presents and starts the timer. When an ad arrives through insertBanner or insertGraphicBanner,
 * the view swaps it into the container, destroys the previous provider and begins loading the next
 * ad for the same placement.
 */
package com.ixvatia.views;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixvatia.App;
import com.ixvatia.R;
import com.ixvatia.fsAd.FsAdActivity;
import com.ixvatia.fsAd.FsAdPlace;
import com.ixvatia.fsAd.FsAdProvider;
import com.ixvatia.managers.FsAdManager;
import com.ixvatia.utils.SynchronizedTimer;

import java.util.ArrayList;
import java.util.TimerTask;

import javax.inject.Inject;

public class InlineAdView extends LinearLayout implements FsAdManager.FsAdPlaceStatusChangeListener {

    private String TAG = getClass().getSimpleName();
    /**
     * Timer period in ms, shared by all instances, and the load timeout used until presentBanner
     * supplies one. With 35000, a new present runs every 35 seconds.
     */
    public static int BANNER_COOLDOWN = 35000;

    /**
     * Host activity for loading and presenting. load casts it to AppCompatActivity, so setActivity
     * must be called with one before any load.
     */
    private FsAdActivity activity;

    /**
     * Only status callbacks for this place are acted on. Both load and presentScheduled set it.
     */
    private int currentPlaceId = 0;
    /**
     * Statistics place id sent with intents and presents. The two-argument presentBanner reuses
     * the last value.
     */
    private int statPlaceId = 0;
    /**
     * Holds the last non-null real place id, so passing null to presentBanner keeps the previous
     * one.
     */
    private String currentRealId = null;
    /**
     * When set, the next LOADED callback for the current place presents immediately. It is cleared
     * only when that present happens.
     */
    private boolean forceShow = false;

    @Inject
    FsAdManager fsAdManager;

    @BindView(R.id.bannerAdViewContainer)
    LinearLayout mBannerAdViewContainer;

    @BindView(R.id.shimmerRoot)
    ShimmerFrameLayout shimmerFrameLayout;

    /**
     * Provider of the banner currently in the container. It is destroyed when the next banner
     * replaces it.
     */
    private FsAdProvider mCurrentProvider;

    private SynchronizedTimer mTimer = new SynchronizedTimer();
    /**
     * Placement that is reloaded after an insert or a failure and re-presented on each timer tick.
     */
    private int mLastPlacementId = 0;
    /**
     * Passed to every load call. It starts at BANNER_COOLDOWN and presentBanner overwrites it.
     */
    private int mTimeout = BANNER_COOLDOWN;
    /**
     * While true, hideSkeleton does nothing, so the shimmer keeps covering the hidden banner
     * container.
     */
    private boolean isCardAdsActive = false;
    private boolean isInBackground = false;

    /**
     * Stats flag forwarded to every present. The two-argument presentBanner reuses the last value.
     */
    Boolean sendFirebaseAdsStats = false;

    public InlineAdView(Context context) {
        super(context);
        setup();
    }

    public InlineAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup();
    }

    public InlineAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setup();
    }

    public InlineAdView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setup();
    }

    public void setActivity(FsAdActivity activity) {
        this.activity = activity;
    }

    /**
     * Order matters here. Injection must set fsAdManager before the listener is registered, and
     * the layout must be inflated before ButterKnife can find the container and shimmer views.
     */
    private void setup() {
        App.getAppComponent().inject(this);
        LayoutInflater.from(getContext()).inflate(R.layout.view_ad_inline_container, this, true);
        ButterKnife.bind(this);
        fsAdManager.addPlaceStatusChangeListener(this);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registration is repeated here because onDetachedFromWindow removes it, so a view
        // attached again still receives status changes.
        fsAdManager.addPlaceStatusChangeListener(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        fsAdManager.removePlaceStatusChangeListener(this);
        super.onDetachedFromWindow();
    }

    /**
     * Only the rotation timer stops. A pending forceShow or a queued failure retry still runs.
     */
    public void pauseRotation() {
        cancelTimer();
    }

    public void showSkeleton() {
        Log.d(TAG, "show loader / hide ad");
        shimmerFrameLayout.startShimmer();
        shimmerFrameLayout.setVisibility(View.VISIBLE);
    }

    public void hideSkeleton() {
        if(isCardAdsActive) {
            return;
        }
        Log.d(TAG, "hide loader / show ad");
        shimmerFrameLayout.stopShimmer();
        shimmerFrameLayout.setVisibility(View.GONE);
    }

    /**
     * Leaves card-ads mode. Unlike hideSkeleton, it also makes the banner container visible again.
     */
    public void cardAdsDisabled() {
        isCardAdsActive = false;
        Log.d(TAG, "hide loader / show ad");
        shimmerFrameLayout.stopShimmer();
        mBannerAdViewContainer.setVisibility(View.VISIBLE);
        shimmerFrameLayout.setVisibility(View.GONE);
    }

    /**
     * Enters card-ads mode: the banner container is hidden behind a running shimmer until
     * cardAdsDisabled.
     */
    public void cardAdsEnabled() {
        isCardAdsActive = true;
        Log.d(TAG, "show loader / hide ad");
        shimmerFrameLayout.startShimmer();
        mBannerAdViewContainer.setVisibility(View.GONE);
        shimmerFrameLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Replaces the shown banner with one centered across the full width, then starts loading the
     * next ad for mLastPlacementId.
     */
    public void insertGraphicBanner(View bannerView, FsAdProvider currentProvider) {
        mBannerAdViewContainer.removeAllViews();

        // The previous banner's provider is destroyed before it is replaced. On the first insert
        // there is none.
        if (mCurrentProvider != null) {
            mCurrentProvider.destroy();
        }
        this.mCurrentProvider = currentProvider;

        // set gravity for center alignment
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;

        bannerView.setLayoutParams(params);
        mBannerAdViewContainer.addView(bannerView);
        hideSkeleton();
        load(mLastPlacementId);
    }

    /**
     * Same flow as insertGraphicBanner, but the banner view keeps its own layout params.
     */
    public void insertBanner(View bannerView, FsAdProvider currentProvider) {
        mBannerAdViewContainer.removeAllViews();

        if (mCurrentProvider != null) {
            mCurrentProvider.destroy();
        }
        this.mCurrentProvider = currentProvider;

        mBannerAdViewContainer.addView(bannerView);
        hideSkeleton();
        load(mLastPlacementId);
    }

    /**
     * Pointing currentPlaceId at this placement makes its status callbacks count. The cast fails
     * at runtime if activity is not an AppCompatActivity.
     */
    private void load(int placementId) {
        Log.d(TAG, "load. PlaceId = " + placementId);

        currentPlaceId = placementId;
        fsAdManager.getAd().load((AppCompatActivity) activity, placementId, mTimeout);
    }

    /**
     * Re-presents using the real id, statistics id and stats flag kept from the last full call.
     */
    public void presentBanner(int placementId, int timeout) {
        presentBanner(placementId, currentRealId, statPlaceId, timeout, sendFirebaseAdsStats);
    }

    /**
     * Example: if the place is neither LOADED nor LOADING, it loads, sets forceShow and returns
     * without a timer. If it is LOADING, it presents now, sets forceShow and starts the timer. The
     * LOADED callback then presents once more and restarts the timer.
     */
    public void presentBanner(int placementId, String realPlaceId, int statPlaceId, int timeout, Boolean sendFirebaseAdsStats) {
        this.sendFirebaseAdsStats = sendFirebaseAdsStats;
        this.statPlaceId = statPlaceId;

        // A shimmer that is already running is not restarted.
        if (!shimmerFrameLayout.isShimmerStarted()) {
            showSkeleton();
        }

        // An intent is tracked only when the manager knows this placement.
        if (fsAdManager.getAd().getPlace(placementId) != null) {
            Log.d(TAG, "presentBanner. INTENT! PlaceId = " + placementId);
            fsAdManager.trackIntent(placementId, this.statPlaceId);
        }
        Log.d(TAG, "presentBanner. PlaceId = " + placementId);

        mLastPlacementId = placementId;
        mTimeout = timeout;

        // Any running rotation is stopped first, so an old timer cannot present while the
        // placement changes.
        cancelTimer();

        if (realPlaceId != null) {
            currentRealId = realPlaceId;
        }

        if (fsAdManager.getAd().getPlaceStatus(placementId) != FsAdPlace.PlaceStatus.LOADED && fsAdManager.getAd().getPlaceStatus(placementId) != FsAdPlace.PlaceStatus.LOADING) {
            Log.d(TAG, "presentBanner. Not loaded. PlaceId = " + placementId);
            load(placementId);
            forceShow = true;
            return;
        }

        presentScheduled(placementId, this.statPlaceId, this.currentRealId);

        if (fsAdManager.getAd().getPlaceStatus(placementId) == FsAdPlace.PlaceStatus.LOADING) {
            forceShow = true;
        }

        startTimer();
    }

    /**
     * Turns off the manager's preloader, then asks the manager to present. Timer ticks also call
     * this.
     */
    private void presentScheduled(int placementId, int statPlaceId, String realPlaceId) {
        currentPlaceId = placementId;
        fsAdManager.getAd().setPreloaderDisabled(true);
        fsAdManager.getAd().present(placementId, realPlaceId, statPlaceId, activity, sendFirebaseAdsStats, false);
    }

    @Override
    public void adPlaceStatusDidChange(FsAdPlace place, FsAdPlace.PlaceStatus status) {

        // Status changes for any other place are ignored.
        if (place.getId() == currentPlaceId) {
            if (status == FsAdPlace.PlaceStatus.LOADED) {
                Log.d(TAG, "Change status. Loaded. PlaceId = " + place.getId());

                // In the background, a LOADED result is skipped but forceShow stays set, so a
                // later LOADED for this place can still present.
                if (forceShow && !isInBackground) {
                    Log.d(TAG, "Change status. Loaded Forced. PlaceId = " + place.getId());
                    forceShow = false;
                    // Presents straight from the place with an empty list, then restarts the
                    // rotation from this moment.
                    place.present(activity, this.statPlaceId, this.currentRealId, new ArrayList<>(), sendFirebaseAdsStats);
                    startTimer();
                } else {
                    Log.d(TAG, "Change status. Loaded, skipped while waiting. PlaceId = " + place.getId());
                }
            }

            // On failure, the last requested placement is loaded again 10000 ms later.
            if (status == FsAdPlace.PlaceStatus.FAILED) {
                Log.d(TAG, "Change status. Failed, reload again. PlaceId = " + place.getId());
                Handler handler = new Handler();
                handler.postDelayed(() -> {
                    load(mLastPlacementId);
                }, 10000);
            }
        }
    }

    /**
     * The first tick comes after BANNER_COOLDOWN (not mTimeout) and then every BANNER_COOLDOWN ms.
     * Each tick reads the fields as they are at that moment: in the background it stops the timer,
     * otherwise it tracks an intent and re-presents mLastPlacementId.
     */
    private void startTimer() {
        cancelTimer();
        Log.d(TAG, "Timer started");

        mTimer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                Log.d(TAG, "Timer task. PlaceId = " + mLastPlacementId);

                Log.d(TAG, "Timer task. INTENT! PlaceId = " + mLastPlacementId);
                if (isInBackground) {
                    cancelTimer();
                } else {
                    fsAdManager.trackIntent(mLastPlacementId, statPlaceId);
                    presentScheduled(mLastPlacementId, statPlaceId, currentRealId);
                }
            }
        }, BANNER_COOLDOWN, BANNER_COOLDOWN);
    }

    /**
     * Stops the timer held in mTimer. startTimer schedules on that same field again.
     */
    private void cancelTimer() {
        mTimer.stop();
    }

    /**
     * Read only by timer ticks and LOADED callbacks, so setting it true stops the timer at the
     * next tick, not right away.
     */
    public void setInBackground(boolean value) {
        isInBackground = value;
    }
}
