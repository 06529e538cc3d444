/*
 * Reports ad lifecycle events to PNDTracker, each only when App.needSendStatistics() is true. Each
 * reporter measures elapsed milliseconds from a timestamp on the FsAdPlace: startTime for load
 * outcomes, intentTime for display and watch, and watchedTime for clicks. Earlier steps must set
 * those fields before the matching call. Display and watch events also send trigger names to
 * ConversionEventsManager.
 */
package com.ixvatia.utils

import cloud.itpub.api.PNDTracker
import com.ixvatia.App
import com.ixvatia.conversion_events.ConversionEventsManager
import com.ixvatia.conversion_events.Trigger
import com.ixvatia.fsAd.FsAdPlace
import com.ixvatia.fsAd.FsAdProvider

/**
 * Falls back to the place's own id when the provider has no statistics id: statPlaceId 0 with
 * place.id 5 gives 5, and statPlaceId 12 gives 12.
 */
fun FsAdProvider.statPlaceId(place: FsAdPlace): Int {
	return if (this.statPlaceId != 0) this.statPlaceId else place.id
}

fun adIntent(place: FsAdPlace, statPlaceId: Int) {
	// This is the same fallback as statPlaceId, but it uses the value passed in, so a caller can
	// pass 0 to report the place's own id.
	val adPlacementId = if (statPlaceId == 0) place.id else statPlaceId
	if (App.needSendStatistics()) {
		PNDTracker.getInstance().logAdIntent(place.id, place.adGroup, adPlacementId)
	}
}

fun adSuppressedIntent(place: FsAdPlace, statPlaceId: Int) {
	val adPlacementId = if (statPlaceId == 0) place.id else statPlaceId
	if (App.needSendStatistics()) {
		PNDTracker.getInstance().logAdIntentSuppressed(place.id, place.adGroup, adPlacementId)
	}
}

fun adLoadFailed(place: FsAdPlace) {
	// startTime must be non-null, because the !! and the subtraction run before the statistics
	// check, so a null throws even when nothing would be sent.
	val adTime = (System.currentTimeMillis() - place.startTime!!).toInt()
	if (App.needSendStatistics()) {
		PNDTracker.getInstance().logAdLoadFailed(place.id, place.adGroup, adTime)
	}
}

fun adLoaded(place: FsAdPlace, provider: FsAdProvider) {
	val adTime = (System.currentTimeMillis() - place.startTime!!).toInt()
	if (App.needSendStatistics()) {
		PNDTracker.getInstance().logAdLoaded(place.id, place.adGroup, provider.mNetwork, provider.mNetworkPlacement, adTime)
	}
}

fun adClicked(place: FsAdPlace, provider: FsAdProvider) {
	// A watchedTime of 0 is reported as -1 rather than as the time elapsed since the epoch;
	// intentTime gets the same treatment in adWatched.
	val adTime = if (place.watchedTime == 0L) -1 else (System.currentTimeMillis() - place.watchedTime).toInt()
	if (App.needSendStatistics()) {
		PNDTracker.getInstance().logAdClicked(place.id, place.adGroup, provider.statPlaceId(place), provider.mNetwork, provider.mNetworkPlacement, adTime, provider.mClickRevenue?.toFloat(), provider.mClickPrecision)
	}
}

fun adDisplayed(place: FsAdPlace, provider: FsAdProvider) {
	val adTime = (System.currentTimeMillis() - place.intentTime).toInt()
	if (com.ixvatia.App.needSendStatistics()) {
		PNDTracker.getInstance().logAdDisplayed(place.id, place.adGroup, provider.statPlaceId(place), provider.mNetwork, provider.mNetworkPlacement, adTime)
		ConversionEventsManager.logEvent(Trigger.adDisplayed.developerName)
	}
}

fun adWatched(place: FsAdPlace, provider: FsAdProvider) {
	val adTime = if (place.intentTime == 0L) -1 else (System.currentTimeMillis() - place.intentTime).toInt()
	if (App.needSendStatistics()) {
		PNDTracker.getInstance().logAdWatched(place.id, place.adGroup, provider.statPlaceId(place), provider.mNetwork, provider.mNetworkPlacement, adTime, provider.mRevenue.toFloat(), provider.mPrecision)

		// Only the Interstitial and Inline place types add a type-specific trigger, while every
		// watch of any type also logs ad_watched.
		if (provider.providerPlaceType == FsAdProvider.ProviderPlaceType.Interstitial) {
			ConversionEventsManager.logEvent(Trigger.interstitialWatched.developerName)
		} else if (provider.providerPlaceType == FsAdProvider.ProviderPlaceType.Inline) {
			ConversionEventsManager.logEvent(Trigger.adWatchedInline.developerName)
		}
		ConversionEventsManager.logEvent("ad_watched")
	}
}

fun adDisplayFailed(place: FsAdPlace, provider: FsAdProvider) {
	val adTime = (System.currentTimeMillis() - place.intentTime).toInt()
	if (App.needSendStatistics()) {
		PNDTracker.getInstance().logAdFailed(place.id, place.adGroup, provider.statPlaceId(place), provider.mNetwork, provider.mNetworkPlacement, adTime)
	}
}
