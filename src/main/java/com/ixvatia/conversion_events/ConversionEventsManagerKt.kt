/*
 * Declares a private, file-level list of twelve ConversionEventCondition entries, each built from
 * a name, a count, an event name and a partner string. The first entry uses facebook and the other
 * eleven use google. Two entries combine names joined by _o_, matching the composite triggers that
 * checkConditions tests against several counters at once.
 */
package com.ixvatia.conversion_events

private val mockConditions = arrayListOf(
    ConversionEventCondition("session_started", 2, "fs_session_started_4", "facebook"),
    ConversionEventCondition("photo_uploaded", 1, "ap_my_photo_upload", "google"),
    ConversionEventCondition("photo_liked", 1, "ap_photo_like", "google"),
    ConversionEventCondition("swipe", 10, "ap_photo_feed_view", "google"),
    ConversionEventCondition("navigate", 5, "ap_navigate", "google"),
    ConversionEventCondition("profile_visited", 4, "ap_profile_view", "google"),
    ConversionEventCondition("profile_visited_o_navigate", 1, "profile_visited","google"),
    ConversionEventCondition("profile_visited_o_navigate_o_swipe", 1, "profile_visited_navigate_swipe","google"),
    ConversionEventCondition("messenger_view", 1, "ap_messenger_view","google"),
    ConversionEventCondition("message_sent", 1, "ap_chat_send_message","google"),
    ConversionEventCondition("interstitial_watched", 1, "ad_watched_interstitial","google"),
    ConversionEventCondition("ad_watched_inline", 1, "ad_watched_inline","google"),
)
