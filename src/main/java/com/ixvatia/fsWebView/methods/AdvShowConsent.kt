/*
 * Runs the Google User Messaging Platform consent flow when the web page invokes this method with
 * an object argument, and logs each step as an ADMOB_CONSENT statistics event.
 * checkAdmobGDPRConsent requests a consent info update. Only when a form is available does
 * loadForm load it and branch on the current consent status. The form is shown only for REQUIRED,
 * and after it is dismissed loadForm runs again so the new status is read and logged. Every other
 * outcome, including request and load errors, ends in doIfAdmobGDPRFailOrComplete, and the
 * callback is never invoked.
 */
package com.ixvatia.fsWebView.methods

import android.app.Activity
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import com.ixvatia.App
import com.ixvatia.fsWebView.FsWebActivity
import com.ixvatia.fsWebView.FsWebViewMethod
import com.ixvatia.managers.AnalyticsManager
import javax.inject.Inject
import org.json.JSONArray
import org.json.JSONObject

class AdvShowConsent : FsWebViewMethod() {

    /**
     * Filled from the app's dependency graph in the init block; it must be set before any consent
     * listener runs, because every branch logs through it.
     */
    @Inject
    lateinit var mAnalyticsManager: AnalyticsManager

    /**
     * Event category shared by all consent events; the strings that follow are the event actions,
     * one for each step of the flow.
     */
    private val ADMOB_CONSENT = "ADMOB_CONSENT"
    private val ADMOB_CONSENT_AVAILABLE = "consent_form_available"
    private val ADMOB_CONSENT_NOT_AVAILABLE = "consent_form_not_available"
    private val ADMOB_CONSENT_UNKNOWN_STATUS = "consent_unknown_status"
    private val ADMOB_CONSENT_REQUIRED = "consent_required"
    private val ADMOB_CONSENT_NOT_REQUIRED = "consent_not_required"
    private val ADMOB_CONSENT_OBTAINED = "consent_obtained"
    private val ADMOB_CONSENT_SHOW = "consent_show"

    init {
        App.getAppComponent().inject(this)
    }

    override fun execute(activity: FsWebActivity?, params: JSONObject?, callback: Callback?) {
        try {
            // The cast throws when activity is null; that, like any other throwable raised while
            // starting the request, is swallowed, so the page gets no reply either way.
            checkAdmobGDPRConsent(activity as Activity)
        } catch (ignored: Throwable) {
        }
    }

    /**
     * Array arguments are accepted but do nothing.
     */
    override fun execute(activity: FsWebActivity?, params: JSONArray?, callback: Callback?) {
    }


    private fun checkAdmobGDPRConsent(activity: Activity) {
        val params = ConsentRequestParameters.Builder()
            .setTagForUnderAgeOfConsent(false).build()
        val consentInformation = UserMessagingPlatform.getConsentInformation(activity)
        consentInformation.requestConsentInfoUpdate(
            activity,
            params,
            {
                // Availability is known only after the update completes, so the form is loaded
                // from inside this success listener.
                if (consentInformation.isConsentFormAvailable) {
                    mAnalyticsManager.statisticsEvent(
                        ADMOB_CONSENT,
                        ADMOB_CONSENT_AVAILABLE,
                        JSONObject())
                    loadForm(activity, consentInformation)
                } else {
                    mAnalyticsManager.statisticsEvent(
                        ADMOB_CONSENT,
                        ADMOB_CONSENT_NOT_AVAILABLE,
                        JSONObject())
                    doIfAdmobGDPRFailOrComplete()
                }
            },
            { requestConsentError ->
                doIfAdmobGDPRFailOrComplete()
            })
    }

    private fun loadForm(activity: Activity, consentInformation: ConsentInformation) {
        // The form is loaded before the status is checked, and the status read in the success
        // listener decides whether it is shown, so a loaded form goes unused for UNKNOWN,
        // NOT_REQUIRED and OBTAINED.
        UserMessagingPlatform.loadConsentForm(
            activity,
            { consentForm ->
                when (consentInformation.consentStatus) {
                    ConsentInformation.ConsentStatus.UNKNOWN -> {
                        mAnalyticsManager.statisticsEvent(
                            ADMOB_CONSENT,
                            ADMOB_CONSENT_UNKNOWN_STATUS,
                            JSONObject())
                        doIfAdmobGDPRFailOrComplete()
                    }
                    ConsentInformation.ConsentStatus.NOT_REQUIRED -> {
                        mAnalyticsManager.statisticsEvent(
                            ADMOB_CONSENT,
                            ADMOB_CONSENT_NOT_REQUIRED,
                            JSONObject())
                        doIfAdmobGDPRFailOrComplete()
                    }
                    ConsentInformation.ConsentStatus.REQUIRED -> {
                        mAnalyticsManager.statisticsEvent(
                            ADMOB_CONSENT,
                            ADMOB_CONSENT_REQUIRED,
                            JSONObject())
                        // REQUIRED logs two events, first the status and then the show, before the
                        // form is displayed.
                        mAnalyticsManager.statisticsEvent(
                            ADMOB_CONSENT,
                            ADMOB_CONSENT_SHOW,
                            JSONObject())
                        // The dismiss listener calls loadForm again whether or not formError is
                        // set, so a user who gives consent is logged as OBTAINED on the next pass,
                        // while a status that is still REQUIRED shows a fresh form.
                        consentForm.show(
                            activity
                        ) { formError -> loadForm(activity, consentInformation) }
                    }
                    ConsentInformation.ConsentStatus.OBTAINED -> {
                        mAnalyticsManager.statisticsEvent(
                            ADMOB_CONSENT,
                            ADMOB_CONSENT_OBTAINED,
                            JSONObject())
                        doIfAdmobGDPRFailOrComplete()
                    }
                    else -> {
                        // Any status outside the four known ones is logged the same way as
                        // UNKNOWN.
                        mAnalyticsManager.statisticsEvent(
                            ADMOB_CONSENT,
                            ADMOB_CONSENT_UNKNOWN_STATUS,
                            JSONObject())
                        doIfAdmobGDPRFailOrComplete()
                    }
                }
            },
            { formError -> doIfAdmobGDPRFailOrComplete() })
    }

    private fun doIfAdmobGDPRFailOrComplete() {
    }

}
