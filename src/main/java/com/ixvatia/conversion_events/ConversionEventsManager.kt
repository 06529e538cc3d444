/*
 * Counts named app events in persistent storage and fires one-time conversion events to the
 * Facebook or Firebase SDK for each server-supplied condition whose trigger counter exactly equals
 * its target count. init must run first: until then storage, logger, repository and analytics
 * manager are null, every safe-call skips, and logEvent counts nothing while fetchConditions
 * fetches nothing. Two calls drive the check: logEvent after each increment, and fetchConditions
 * after each new condition list arrives. The condition list is guarded by this object's monitor.
 * Sent flags in storage stop any condition from firing twice, even across restarts.
 */
package com.ixvatia.conversion_events

import android.content.Context
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.analytics.FirebaseAnalytics
import com.ixvatia.App
import com.ixvatia.managers.AnalyticsManager
import com.ixvatia.network.Api
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object ConversionEventsManager {

    /**
     * Null until init; every use goes through a safe-call, so calls before init read or write
     * nothing.
     */
    private var storage: ConversionStorage? = null
    private var facebookLogger: AppEventsLogger? = null
    internal var eventsRepository: EventsRepository?=null
    private var analyticsManager: AnalyticsManager? = null

    /**
     * Read and replaced only while holding this object's monitor; fetchConditions swaps in a whole
     * new list rather than editing this one.
     */
    private var conditions: ArrayList<ConversionEventCondition> = ArrayList();

    /**
     * Each call replaces all four collaborators; counters survive because every ConversionStorage
     * reads the same preferences file.
     */
    fun init(context: Context, appApi: Api, analyticsMngr: AnalyticsManager) {
        storage = ConversionStorage(context)
        facebookLogger = AppEventsLogger.newLogger(context)
        eventsRepository = EventsRepository(appApi)
        analyticsManager = analyticsMngr
    }

    /** Get trigger enum by string */
    private fun getTrigger(trigger: String): Trigger? {
        // Returns null for any unmatched string, which makes checkConditions skip that condition
        // instead of failing.
        if (trigger == Trigger.photoUploaded.trigger) return Trigger.photoUploaded
        if (trigger == Trigger.photoLiked.trigger) return Trigger.photoLiked
        if (trigger == Trigger.swipe.trigger) return Trigger.swipe
        if (trigger == Trigger.navigate.trigger) return Trigger.navigate
        if (trigger == Trigger.profileVisited.trigger) return Trigger.profileVisited
        if (trigger == Trigger.profileVisitedOnavigate.trigger) return Trigger.profileVisitedOnavigate
        if (trigger == Trigger.profileVisitedOnavigateOswipe.trigger) return Trigger.profileVisitedOnavigateOswipe
        if (trigger == Trigger.messengerView.trigger) return Trigger.messengerView
        if (trigger == Trigger.messageSent.trigger) return Trigger.messageSent
        if (trigger == Trigger.interstitialWatched.trigger) return Trigger.interstitialWatched
        if (trigger == Trigger.adWatchedInline.trigger) return Trigger.adWatchedInline
        if (trigger == Trigger.adWatched.trigger) return Trigger.adWatched
        if (trigger == Trigger.adDisplayed.trigger) return Trigger.adDisplayed
        if (trigger == Trigger.sessionStarted.trigger) return Trigger.sessionStarted

        return null
    }

    /**
     * Main logic method to log event and increase counter
     * and check in existing conditions
     */
    @Synchronized
    fun logEvent(eventName: String) {
        // Counting happens before the check, so a condition with count 3 fires on the third call
        // for its name. The stored key is eventName, which checkConditions reads back through each
        // trigger's developerName.
        internalLog("log event: $eventName")

        storage?.incrementEventCount(eventName)
        checkConditions()
    }

    /**
     * Calls native sdk method to log event
     **/
    private fun sendEvent(eventName: String, partner: String) {
        // Any partner string other than the two known values reaches no SDK, but the steps after
        // this branch still run.
        if (partner == Partner.facebook.string) facebookLogger?.logEvent(eventName)
        else if (partner == Partner.google.string) {
            // Gets the Firebase instance on every send from the application context and logs the
            // event with no parameters.
            FirebaseAnalytics.getInstance(App.getContext()).logEvent(eventName, null)
        } else {
            internalLog("Unknown partner: $partner")
        }
        internalLog("event $eventName for partner $partner sent")

        // For example, partner facebook and event ap_navigate give type facebook_cm and subtype
        // ap_navigate.
        analyticsManager?.clickhouseEvent("conversion_event_sent",                                hashMapOf(
        "type" to "${partner}_cm",
        "subtype" to "$eventName" ))
    }


    /** Get conditions from API **/
    fun fetchConditions() {
        internalLog("fetch conditions")

        // Clearing first means no condition can fire while the request is in flight; if the
        // repository is null, the list simply stays empty.
        synchronized(this) { conditions.clear() }

        // Each call starts a new IO scope that nothing cancels, and the collector handles every
        // emission from the repository's flow.
        CoroutineScope(Dispatchers.IO).launch {
            eventsRepository?.getConditions()?.collect() { response ->
                synchronized(this@ConversionEventsManager) { conditions = response }
                // The count is read after the lock is released, so it may see a list that a later
                // emission has already swapped in.
                internalLog("Conditions list count: ${conditions.count()}")

                // perform checking in main dispatcher
                CoroutineScope(Dispatchers.Main).launch {
                    // checkConditions takes the same monitor, so it waits for any logEvent that is
                    // running.
                    checkConditions()
                }

                if (conditions.isEmpty()) {
                    internalLog("Conditions list is empty")
                }
            }
        }
    }

    /**
     * Main logic method
     * Goes through conditions list and match with conditions
     */
    internal fun checkConditions() {
        internalLog("checkConditions")
        // The lock is held for the whole pass, including SDK calls and storage writes, so logEvent
        // cannot change the list mid-loop.
        synchronized(this) {
            conditions.forEach { conversionEventCondition ->
                val trigger = getTrigger(conversionEventCondition.trigger) ?: return@forEach

                when (trigger) {
                    Trigger.profileVisitedOnavigateOswipe -> {
                        // Fires when any one of the three counters equals the target. With count
                        // 1, the first profile visit, navigate or swipe fires it. Equality rather
                        // than at-least means a counter already past the target when the list
                        // arrives never matches.
                        if (
                            (storage?.getEventCount(Trigger.profileVisited.developerName) == conversionEventCondition.count)
                            || (storage?.getEventCount(Trigger.navigate.developerName) == conversionEventCondition.count)
                            || (storage?.getEventCount(Trigger.swipe.developerName) == conversionEventCondition.count)) {


                            // Comparing to false also blocks sending when storage is null, because
                            // the safe-call then yields null.
                            if (storage?.hasEventBeenSent(conversionEventCondition.eventName, conversionEventCondition.partner) == false) {
                                sendEvent(conversionEventCondition.eventName, conversionEventCondition.partner)
                                internalLog("trigger ${conversionEventCondition.trigger} for event ${conversionEventCondition.eventName} | count ${conversionEventCondition.count} SENT")

                                // The flag is keyed by event name and partner, so the same event
                                // name set up for two partners fires once for each.
                                storage?.markEventAsSent(conversionEventCondition.eventName, conversionEventCondition.partner)
                                internalLog("trigger ${conversionEventCondition.trigger} for event ${conversionEventCondition.eventName} | count ${conversionEventCondition.count} RECORDED")
                            }
                        }
                    }

                    Trigger.profileVisitedOnavigate -> {
                        if (
                            (storage?.getEventCount(Trigger.profileVisited.developerName) == conversionEventCondition.count)
                            || (storage?.getEventCount(Trigger.navigate.developerName) == conversionEventCondition.count)) {

                            if (storage?.hasEventBeenSent(conversionEventCondition.eventName, conversionEventCondition.partner) == false) {
                                sendEvent(conversionEventCondition.eventName, conversionEventCondition.partner)
                                internalLog("trigger ${conversionEventCondition.trigger} for event ${conversionEventCondition.eventName} | count ${conversionEventCondition.count} SENT")

                                storage?.markEventAsSent(conversionEventCondition.eventName, conversionEventCondition.partner)
                                internalLog("trigger ${conversionEventCondition.trigger} for event ${conversionEventCondition.eventName} | count ${conversionEventCondition.count} RECORDED")
                            }
                        }

                    }
                    else -> {
                        // Single-trigger case: only the counter named by this trigger's
                        // developerName is compared.
                        if (storage?.getEventCount(trigger.developerName) == conversionEventCondition.count) {
                            if (storage?.hasEventBeenSent(conversionEventCondition.eventName, conversionEventCondition.partner) == false) {
                                sendEvent(conversionEventCondition.eventName, conversionEventCondition.partner)
                                internalLog("trigger ${conversionEventCondition.trigger} for event ${conversionEventCondition.eventName} | count ${conversionEventCondition.count} SENT")

                                storage?.markEventAsSent(conversionEventCondition.eventName, conversionEventCondition.partner)
                                internalLog("trigger ${conversionEventCondition.trigger} for event ${conversionEventCondition.eventName} | count ${conversionEventCondition.count} RECORDED")
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The body is empty, so every message passed here is dropped.
     */
    internal fun internalLog(msg: String) {
    }
}
