/*
 * Dagger module that provides the auth, routing, ad and GalbeLio managers as singletons. The
 * GalbeLio manager receives three callbacks. The first builds request metadata from the
 * advertising id, the stored user id and tracker device data. The second posts a purchase to the
 * billing service at the routing manager's billing URL and reports whether it was accepted. The
 * third answers every restore request with success and no response.
 */
package com.ixvatia.dagger.modules

import android.content.Context
import cloud.itpub.api.PNDTracker
import com.galbelio.GalbeLioManagerExtended
import com.galbelio.pojo.Meta
import com.galbelio.pojo.RequestResponse
import com.google.gson.Gson
import com.ixvatia.App
import com.ixvatia.managers.BillingNetworkManager
import com.ixvatia.managers.FsAdManager
import com.ixvatia.managers.FsAuthManager
import com.ixvatia.managers.FsRoutingManager
import com.ixvatia.utils.SharedPrefs
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class FsModule {

    @Provides
    @Singleton
    fun provideAuthManager(): FsAuthManager = FsAuthManager()

    @Provides
    @Singleton
    fun provideRoutingManager(): FsRoutingManager = FsRoutingManager()

    /**
     * The getMeta lambda rebuilds the metadata on each call, so it picks up the currently stored
     * user id. A missing user id becomes an empty string.
     */
    @Provides
    @Singleton
    fun provideGalbeLioLib(
        context: Context,
        mRoutingManager: FsRoutingManager,
    ): GalbeLioManagerExtended =
        GalbeLioManagerExtended(
            context = context,
            getMeta = {
                val deviceId = App.advId
                val userId = SharedPrefs.getAuthorizedPrefs().getString("rl_user_id", "")
                val appInstanceId = ""
                val source = ""
                val facebookDeviceId = PNDTracker.getInstance().deviceId
                val facebookADID = PNDTracker.getInstance().deviceInfo.facebookADID
                Meta(
                    deviceId,
                    userId ?: "",
                    "restore",
                    appInstanceId,
                    source,
                    facebookDeviceId,
                    facebookADID,
                    null
                )
            },
            sendPurchaseData = { purchase, productDetails, meta ->
                val billingNetworkManager =
                    BillingNetworkManager.NetworkService.create(mRoutingManager.billingUrl)
                try {
                    // The purchase's original JSON is passed as both the first and fourth
                    // arguments, with an empty string used when it is null.
                    val res = billingNetworkManager
                        .sendPurchaseData(
                            purchase.originalJson ?: "",
                            purchase.signature ?: "",
                            Gson().toJson(meta),
                            purchase.originalJson ?: "",
                        )
                    // The purchase counts as accepted only when the returned data has both a
                    // non-empty type and a non-empty id.
                    val accepted = res.data.type.isNotEmpty() && res.data.id.isNotEmpty()
                    RequestResponse(
                        accepted, res
                    )
                } catch (e: Exception) {
                    // Any exception thrown by the request or while reading its response is
                    // reported as not accepted, with no response attached.
                    RequestResponse(
                        false, null
                    )
                }
            },
            restorePurchases = { products, meta ->
                RequestResponse(
                    true, null
                )
            },
        )

    @Provides
    @Singleton
    fun provideAdManager(): FsAdManager = FsAdManager()
}
