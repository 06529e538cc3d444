/*
 * A registration step that gets the device location and turns it into a city. The city comes from
 * the location, or else from a stored fallback city, or else from fixed coordinates. The fragment
 * then registers against that city's host, stores the returned credentials as cookies and opens
 * the main activity. Button taps feed the fragment-scoped geoViewModel through cancelNotifyJob,
 * and its location observer picks the city. The activity-scoped viewModel then runs the city
 * lookup and registration, and its results come back through getCityResult and registerResult.
 * Injection in onCreate must run before onViewCreated, which uses every injected manager.
 */
package com.ixvatia.fragments.registration

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import androidx.fragment.app.activityViewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import cloud.itpub.api.PNDTracker
import com.ixvatia.App
import com.ixvatia.R
import com.ixvatia.activity.MainActivity
import com.ixvatia.dagger.mvvm.ViewModelFactory
import com.ixvatia.databinding.FragmentRegistrationGeoBinding
import com.ixvatia.fragments.ViewModelFragment
import com.ixvatia.managers.AbTestManager
import com.ixvatia.managers.AnalyticsManager
import com.ixvatia.managers.CookieManagerWrapper
import com.ixvatia.managers.FsAuthManager
import com.ixvatia.managers.GeoManager
import com.ixvatia.network.AppApi
import com.ixvatia.network.pojo.response.City
import com.ixvatia.network.pojo.response.RegistrationResponse
import com.ixvatia.utils.getLanguage
import com.ixvatia.utils.SharedPrefs
import com.ixvatia.viewmodel.registration.RegistrationGeoViewModule
import com.ixvatia.viewmodel.registration.RegistrationViewModule
import org.json.JSONObject
import javax.inject.Inject

class GeoFragment : ViewModelFragment(R.layout.fragment_registration_geo) {

    @Inject
    lateinit var mAppApi: AppApi
    @Inject
    lateinit var analyticsManager: AnalyticsManager
    @Inject
    lateinit var fsAuthManager: FsAuthManager
    @Inject
    lateinit var routingManager: com.ixvatia.managers.FsRoutingManager
    @Inject
    lateinit var cookieManagerWrapper: CookieManagerWrapper
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    @Inject
    lateinit var geoManager: GeoManager

    private val binding: FragmentRegistrationGeoBinding by viewBinding()

    /**
     * Scoped to the activity, so gender, age and city set by other registration steps are shared
     * here, and the city and registration results are observed from it.
     */
    private val viewModel: RegistrationViewModule by activityViewModels {
        viewModelFactory
    }

    /**
     * Scoped to this fragment only, and used for the location wait.
     */
    private val geoViewModel: RegistrationGeoViewModule by viewModels {
        viewModelFactory
    }

    /**
     * Read from persistent prefs on first access and cached for the fragment's lifetime; the
     * observer treats a null result as no stored city.
     */
    private val cityByIp by lazy {
        val cityJson = SharedPrefs.getPersistPrefs()
            .getString("key_city_by_ip", null)
        City.fromJson(cityJson)
    }

    private val defaultCity by lazy {
        val cityJson = SharedPrefs.getPersistPrefs()
            .getString("key_default_city", null)
        City.fromJson(cityJson)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before onViewCreated, because the lateinit managers and the factory used by
        // both view-model delegates are read there.
        App.getAppComponent().inject(this)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            btnSkip.setOnClickListener {
                sendStat("Registration Location", "Request Location Skip")
                // Passing null makes the flow behave like a failed location, so the stored
                // fallback cities are used.
                geoViewModel.cancelNotifyJob(null)
            }

            btnNext.setOnClickListener {
                // Granted and located ends in cancelNotifyJob with the coordinates; denied ends in
                // cancelNotifyJob with null, the same as Skip.
                geoManager.checkPermissionsAndTrackLocation("Registration Location",
                    startTracking = {
                        geoViewModel.awaitLocation()
                    },
                    gotLocation = { lat, lng ->
                        geoViewModel.cancelNotifyJob(Pair(lat, lng))
                    },
                    permissionDenied = {
                        geoViewModel.cancelNotifyJob(null)
                    }
                )
            }
        }

        updateImages()

        geoViewModel.apply {
            observe(location) { event ->
                val location = event.peekContent()

                // Location updates are stopped as soon as any result arrives, null or not, so
                // tracking does not keep running after this screen acts.
                geoManager.removeUpdates()

                if (location == null) {
                    sendStat("Registration Location", "Resolve Location Fail")
                } else {
                    sendStat("Registration Location", "Resolve Location Success")
                }

                if (location != null) {

                    // Coordinates are kept as strings in persistent prefs and set on the shared
                    // view model before the city lookup starts.
                    SharedPrefs.getPersistPrefs().put(
                        "key_location_lat",
                        location.first.toString()
                    )
                    SharedPrefs.getPersistPrefs().put(
                        "key_location_lng",
                        location.second.toString()
                    )
                    viewModel.setGeo(location.first, location.second)
                }

                // The step-complete stats go out for every outcome. This overload has no try, so
                // an analytics exception would stop the city choice below.
                sendStat()

                // Fallback order is city by IP, then default city, then a lookup by fixed
                // coordinates. For example, with no location, no key_city_by_ip and a stored
                // default city, the register URL becomes that city's host followed by
                // /api/auth/register.
                if (location == null) {
                    // A local copy lets the null check smart-cast; defaultCity below is a
                    // delegated property, so it needs !! instead.
                    val cityByIp = cityByIp
                    if (cityByIp != null) {
                        sendStat("Registration Location", "City By Ip Not Empty")
                        // The API domain is set before register is called; the web-view domain
                        // changes only when the city has one, otherwise the earlier value stays.
                        routingManager.setApiDomain(cityByIp.host)
                        cityByIp.webview_host?.let { routingManager.setWebViewDomain(it) }
                        viewModel.setCity(cityByIp)
                        viewModel.register("${cityByIp.host}/api/auth/register")
                    } else if (defaultCity != null) {
                        sendStat("Registration Location", "Using Default City")
                        routingManager.setApiDomain(defaultCity!!.host)
                        defaultCity?.webview_host?.let { routingManager.setWebViewDomain(it) }
                        viewModel.setCity(defaultCity)
                        viewModel.register("${defaultCity!!.host}/api/auth/register")
                    } else {
                        sendStat("Registration Location", "Default City Empty Using Hardcoded Moscow")
                        viewModel.getCityByCoords(55.75, 37.61)
                    }
                } else {
                    // With a real location, the stored fallback cities are never used; the city
                    // always comes from the coordinate lookup.
                    viewModel.getCityByCoords(location.first, location.second)
                }
            }

            loading(loading)
        }

        viewModel.apply {
            // A null result or null host registers nothing, but a web-view host is still applied
            // on its own.
            observe(getCityResult) { event ->
                val host = event.peekContent()?.host
                if (host != null) {
                    routingManager.setApiDomain(host)
                    viewModel.setCity(event.peekContent())
                    viewModel.register("$host/api/auth/register")
                }
                event.peekContent()?.webview_host?.let { routingManager.setWebViewDomain(it) }
            }

            loading(loading)

            // Only a non-null data payload leads on to login; errors arrive through the failure
            // handler below.
            observe(registerResult) { event ->
                (event.peekContent()?.data)?.let { setCredentials(it) }
            }

            observe(registerOnBackResult) { event ->
                sendStat("Registration Location", "Request Location Back")
                geoViewModel.cancelNotifyJob(null, false)
            }

            loading(loading)
            // The label calls the fragment's failure helper, not a member of the view model inside
            // this apply block.
            this@GeoFragment.failure(failure) { handleFailure(it) }
        }

        // A throwable from any analytics call is printed and swallowed, so view setup still
        // completes.
        try {
            analyticsManager.firebaseEvent(
                "item_action",
                JSONObject().apply {
                    put("screen", "Registration Location")
                    put("action", "View")
                })
            analyticsManager.statisticsEvent(
                "item_action",
                JSONObject().apply {
                    put("Registration Location", "View")
                })
            analyticsManager.pndAction(HashMap<String, Any>().apply {
                put("fs_cont_type", "Registration Location")
                put("ap_action", "View")
            })
        } catch (e: Throwable) {
            e.printStackTrace()
        }

    }

    /**
     * Shows pictures of the opposite sex. Male gets the women's images, and every other value,
     * including an unset gender, gets the men's.
     */
    private fun updateImages() {
        if (viewModel.getGender() == RegistrationViewModule.Gender.Male) {
            binding.apply {
                circle2.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.reg_woman_1,
                        context?.theme))
                circle3.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.reg_woman_2,
                        context?.theme))
                circle4.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.reg_woman_3,
                        context?.theme))
            }
        } else {
            binding.apply {
                circle2.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.reg_man_1,
                        context?.theme))
                circle3.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.reg_man_2,
                        context?.theme))
                circle4.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.reg_man_3,
                        context?.theme))
            }
        }
    }

    /**
     * Login must come before building the cookies, because getAccessToken is read after it. The
     * cookie domains come from routingManager, which the observers set before registering.
     */
    private fun setCredentials(user: RegistrationResponse) {
        setUserCredentials(user)
        fsAuthManager.login(user.access_token, user.user_id, user.regless_password)

        // Both cookies share one format and a far expiry and differ only in domain. The same token
        // goes to the web-view domain and the API domain.
        val cookieStringWebView = String.format(
            "access_token=%s; HttpOnly; Path=/; domain=%s; Expires=Wed, 1 Jan 2124 00:00:00 GMT",
            fsAuthManager.getAccessToken(),
            routingManager.cookieWebDomain
        )
        val cookieStringApi = String.format(
            "access_token=%s; HttpOnly; Path=/; domain=%s; Expires=Wed, 1 Jan 2124 00:00:00 GMT",
            fsAuthManager.getAccessToken(),
            routingManager.cookieApiDomain
        )

        cookieManagerWrapper.setCookie(routingManager.cookieWebDomain, cookieStringWebView)
        cookieManagerWrapper.setCookie(routingManager.cookieApiDomain, cookieStringApi)
        // The stored deeplink key is cleared once the user is logged in.
        SharedPrefs.getPersistPrefs().remove("key_deeplink")

        // finishAffinity closes every activity below this one in the task, so back cannot return
        // to registration, and the zero transition removes the animation.
        startActivity(Intent(App.getContext(), MainActivity::class.java))
        activity?.overridePendingTransition(0, 0)
        activity?.finishAffinity()

    }

    /**
     * Sends one action to the three analytics channels under one shape; any throwable is printed
     * and not rethrown.
     */
    private fun sendStat(screenName: String, actionName: String) {
        try {
            analyticsManager.firebaseEvent("item_action", JSONObject().apply {
                put("screen", screenName)
                put("action", actionName)
            })
            analyticsManager.statisticsEvent("item_action", JSONObject().apply {
                put(screenName, actionName)
            })
            analyticsManager.pndAction(HashMap<String, Any>().apply {
                put("fs_cont_type", screenName)
                put("ap_action", actionName)
            })
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /**
     * Marks the location step as complete for every outcome, with no payload on the first two
     * events.
     */
    private fun sendStat() {
        analyticsManager.statisticsEvent("registration_step_location_complete", null)
        analyticsManager.firebaseEvent("registration_step_location_complete", null)
        analyticsManager.pndEvent("ap_registration_step_complete", HashMap<String, Any>().apply {
            put("ap_step", "Location")
        })
    }

    private fun setUserCredentials(user: RegistrationResponse) {
        // If a put throws, eventProps keeps whatever was added before it and is still passed to
        // the A/B test logger at the end.
        val eventProps = JSONObject()
        try {
            eventProps.apply {
                put("fs_age", user.age)
                // Any gender other than "m", including null, is reported as female here and in
                // user_sex.
                put("fs_gender", if (user.gender == "m") "m" else "f")
                put("fs_photo", if (user.photo) 1 else 0)
                put("fs_region", user.region)
                put("fs_appmetrica_id", user.user_id)
            }
        } catch (ignore: Throwable) {
        }

        analyticsManager.firebaseEvent("registration_finish", null)
        analyticsManager.statisticsEvent("registration_finish", null)
        analyticsManager.firebaseEvent("sign_up", null)
        analyticsManager.pndEvent("ap_registration_finish", HashMap<String, Any>().apply {
            put("fs_luid", user.user_id)
        })
        analyticsManager.setUserId(user.user_id)
        analyticsManager.statisticsReportUserProperty("registration_format", "native")
        analyticsManager.statisticsReportUserProperty("registration_type", "regless")
        analyticsManager.reportFacebookRegistrationType("fb_registration_method", "regless")
        analyticsManager.statisticsReportUserProperty("registration_format", "native")
        analyticsManager.statisticsReportUserProperty("user_sex", if (user.gender == "m") "male" else "female")
        // This age from the response is overwritten further down whenever the view model holds an
        // age.
        analyticsManager.statisticsReportUserProperty("user_age", user.age)
        analyticsManager.statisticsReportUserProperty("profile_country", user.region)
        analyticsManager.statisticsReportUserProperty("app_locale", getLanguage())
        analyticsManager.statisticsReportUserProperty("is_paying", false)
        analyticsManager.statisticsReportUserProperty("has_vip", false)
        analyticsManager.statisticsReportUserProperty("has_photo", false)

        viewModel.getCityCountryCode()?.let {
            analyticsManager.statisticsReportUserProperty("location_country", it)
        }

        // Stores the registration time in milliseconds in the authorized prefs.
        SharedPrefs.getAuthorizedPrefs().put("key_24h", System.currentTimeMillis())

        viewModel.getAge()?.let {
            analyticsManager.statisticsReportUserProperty("user_age", it.toString())
        }

        analyticsManager.firebaseReportUserProperty("user_id", user.user_id)
        analyticsManager.statisticsReportUserProperty("user_id", user.user_id)

        // getInstance can return null, in which case the sign-up test logging is skipped.
        AbTestManager.getInstance()?.logPndSignUpSavingTests(user.user_id, eventProps)

        analyticsManager.statisticsReportUserProperty(
            "pnd_device_id",
            PNDTracker.getInstance().deviceId
        )
    }
}
