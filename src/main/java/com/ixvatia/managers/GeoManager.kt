/*
 * Gets one device location fix and hands it to a callback from the caller, asking for location
 * permission first if needed. checkPermissionsAndTrackLocation and trackLocation both overwrite
 * the shared callback fields and statsName, so the callbacks of the latest caller get the next
 * fix. Tracking registers this listener with both the GPS and network providers. The first fix is
 * saved to persistent prefs, passed to onGotLocation and then ends all updates. Permission
 * outcomes go to analytics through sendStat when a stats name was given.
 */
package com.ixvatia.managers

import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import com.gun0912.tedpermission.PermissionListener
import com.gun0912.tedpermission.TedPermission
import com.ixvatia.App
import com.ixvatia.network.Api
import com.ixvatia.utils.SharedPrefs
import javax.inject.Inject
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.json.JSONObject

class GeoManager @Inject constructor(val analyticsManager: AnalyticsManager, val api: Api): LocationListener {
    private var locationManager: LocationManager? = null
    private var statsName: String? = null
    private var onGotLocation: (lat: Double, lng: Double) -> Unit = { _, _ -> }
    private var onPermissionDenied: (() -> Unit) = {}
    private var onStartTracking: (() -> Unit) = {}

    fun checkPermissionsAndTrackLocation(
            stName: String? = null,
            startTracking: () -> Unit = {},
            gotLocation: (lat: Double, lng: Double) -> Unit = { _, _ -> },
            permissionDenied: () -> Unit = {}
    ) {
        this.onGotLocation = gotLocation
        this.onPermissionDenied = permissionDenied
        this.onStartTracking = startTracking
        this.statsName = stName

        val permissionListener = object : PermissionListener {
            override fun onPermissionGranted() {
                trackLocationInternal()
                sendStat("Allow Location Access")
            }

            override fun onPermissionDenied(deniedPermissions: MutableList<String>) {
                sendStat("Deny Location Access")
                this@GeoManager.onPermissionDenied()
            }
        }

        // Prompts only when TedPermission does not report the location permissions as granted.
        // Otherwise tracking starts at once and no request stat is sent.
        if (!TedPermission.isGranted(App.getContext(), Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)) {
            sendStat("Request Location Access")
            TedPermission.with(App.getContext())
                    .setPermissionListener(permissionListener)
                    .setPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                    .check()
        } else {
            trackLocationInternal()
        }
    }

    /**
     * Never prompts. Without prior permission the callbacks are stored but nothing is registered,
     * so no location reaches the server.
     */
    fun trackLocation(stName: String? = null) {
        this.onStartTracking = {}
        this.onPermissionDenied = {}
        // Sends each received location to the server, ignoring failures
        this.onGotLocation = { lat, lng ->
            MainScope().launch {
                try {
                    api.updateLocation(lat, lng)
                } catch (e: Exception) {}
            }
        }
        this.statsName = stName

        if (TedPermission.isGranted(App.getContext(), Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)) {
            trackLocationInternal()
        }
    }

    override fun onLocationChanged(location: Location) {
        SharedPrefs.getPersistPrefs().put("key_location_lat", location.latitude.toString())
        SharedPrefs.getPersistPrefs().put("key_location_lng", location.longitude.toString())

        onGotLocation(location.latitude, location.longitude)
        // removeUpdates detaches this listener from both providers, so each tracking call delivers
        // only the first fix from either one.
        locationManager?.removeUpdates(this)
    }

    override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {

    }

    override fun onProviderEnabled(provider: String) {

    }

    override fun onProviderDisabled(provider: String) {
        // the other provider still gives fixes
        if (locationManager?.isProviderEnabled(LocationManager.GPS_PROVIDER) == true
            || locationManager?.isProviderEnabled(LocationManager.NETWORK_PROVIDER) == true) return
        // Losing both providers counts as a denial: the denial callback runs and the same stat as
        // a refused permission is sent.
        onPermissionDenied()
        sendStat("Deny Location Access")
    }

    private fun trackLocationInternal() {
        locationManager = App.getContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        try {
            // Asks for updates no more often than every 10000 ms and 15 m of movement. Each
            // provider has its own try, so a throw from one still lets the other register.
            locationManager?.requestLocationUpdates(LocationManager.GPS_PROVIDER, 10000, 15f, this)
        } catch (e: Throwable) {
        }
        try {
            locationManager?.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 10000, 15f, this)
        } catch (e: Throwable) {
        }
        // Runs even when both registrations threw, so it marks an attempt rather than confirmed
        // tracking.
        onStartTracking()
    }

    fun removeUpdates() {
        locationManager?.removeUpdates(this)
    }

    private fun sendStat(action: String) {
        // Nothing is sent when no stats name was given. The screen and action go to firebaseEvent,
        // statisticsEvent and pndAction, and any throw is printed and swallowed.
        statsName?.let {
            try {
                val payload = JSONObject()
                payload.put("screen", statsName)
                payload.put("action", action)
                analyticsManager.firebaseEvent("item_action", payload)

                val params = JSONObject()
                // Here the screen name itself is the key: a statsName X with action "Allow
                // Location Access" gives {X: "Allow Location Access"}.
                params.put(statsName, action)
                analyticsManager.statisticsEvent("item_action", params)

                val pndPayload = HashMap<String, Any>()
                pndPayload["fs_cont_type"] = statsName!!
                pndPayload["ap_action"] = action
                analyticsManager.pndAction(pndPayload)
            } catch(t: Throwable) {
                t.printStackTrace()
            }
        }
    }
}
