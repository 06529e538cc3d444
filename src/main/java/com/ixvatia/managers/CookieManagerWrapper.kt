/*
 * Wraps the shared WebView CookieManager for the routed origin. Writes, flushes and removals each
 * run in a new IO coroutine, so callers return at once. getCookies is the one read, and it runs on
 * the caller's thread. Construction turns cookie acceptance on and then drops session cookies.
 */
package com.ixvatia.managers

import android.webkit.CookieManager
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CookieManagerWrapper @Inject constructor(private val routingManager: FsRoutingManager) {

    private val cookieManager: CookieManager by lazy { CookieManager.getInstance() }

    init {
        // The removal of session cookies is launched from inside this coroutine, so it is queued
        // only after setAcceptCookie returns.
        CoroutineScope(Dispatchers.IO).launch {
            cookieManager.setAcceptCookie(true)
            clearSessionCookies()
        }
    }

    fun clearAuthCookies() {
        CoroutineScope(Dispatchers.IO).launch {
            // Each of the three cookies is overwritten with an empty value for the origin, then
            // flushed so the change persists.
            cookieManager.setCookie(routingManager.getOrigin(), "uid=; path=/; domain=" + routingManager.getOrigin())
            cookieManager.setCookie(routingManager.getOrigin(), "hw=; path=/; domain=" + routingManager.getOrigin())
            cookieManager.setCookie(routingManager.getOrigin(), "hwf=; path=/; domain=" + routingManager.getOrigin())
            cookieManager.flush()
        }
    }

    fun flush() {
        CoroutineScope(Dispatchers.IO).launch {
            cookieManager.flush()
        }
    }

    fun setCookie(url: String, value: String) {
        CoroutineScope(Dispatchers.IO).launch {
            cookieManager.setCookie(url, value)
        }
    }

    fun getCookies(): String {
        // Returns an empty string instead of null when the origin has no cookies.
        return cookieManager.getCookie(routingManager.getOrigin()) ?: ""
    }

    fun clearCookies() {
        CoroutineScope(Dispatchers.IO).launch {
            cookieManager.removeAllCookies(null)
        }
    }

    private fun clearSessionCookies() {
        CoroutineScope(Dispatchers.IO).launch {
            cookieManager.removeSessionCookies(null)
        }
    }
}
