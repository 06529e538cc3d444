/*
 * Pairs each trigger key with a developerName string. Most entries map to different names, but
 * some reuse the same string for both fields.
 */
package com.ixvatia.conversion_events

enum class Trigger(val trigger: String, val developerName: String) {
    photoUploaded("photo_uploaded", "ap_my_photo_upload"),
    photoLiked("photo_liked", "ap_photo_like"),
    swipe("swipe", "ap_photo_feed_view"),
    navigate("navigate", "ap_navigate"),
    profileVisited("profile_visited", "ap_profile_view"),
    /**
     * These two combined profile-visit entries carry an empty developerName, unlike every other
     * entry.
     */
    profileVisitedOnavigate("profile_visited_o_navigate", ""),
    profileVisitedOnavigateOswipe("profile_visited_o_navigate_o_swipe", ""),
    messengerView("messenger_view", "ap_messenger_view"),
    messageSent("message_sent", "ap_chat_send_message"),

    /**
     * Ad and session entries. For adWatchedInline, adWatched and adDisplayed, the trigger and
     * developerName strings are identical.
     */
    interstitialWatched("interstitial_watched", "ad_watched_interstitial"),
    adWatchedInline("ad_watched_inline", "ad_watched_inline"),
    adWatched("ad_watched", "ad_watched"),
    adDisplayed("ad_displayed", "ad_displayed"),
    sessionStarted("session_started", "session_start"),

}
