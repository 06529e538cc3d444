/*
 * Builds a background registry that maps each configured provider id to its ad-type keys and
 * provider classes, then creates provider instances from it by reflection. generateProviders must
 * run first, and until its coroutine finishes getProvider returns null for every request.
 * getProvider turns an ad unit into a type key, looks up the class and passes it to instantiate,
 * which fills constructor parameters by their declared type.
 */
package com.ixvatia.utils

import android.app.Activity
import android.content.Context
import android.util.Log
import com.quarevel.AdsConfig
import com.quarevel.PlaceSubType
import com.ixvatia.fsAd.FsAd
import com.ixvatia.fsAd.FsAdPlace
import com.ixvatia.fsAd.FsAdProvider
import com.ixvatia.fsAd.FsAdUnit
import com.ixvatia.fsAd.providers.FsFacebookBannerProvider
import kotlin.reflect.KClass
import kotlin.reflect.KParameter
import kotlin.reflect.full.createType
import kotlin.reflect.full.withNullability
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class ProviderUtils {
	companion object {
		/**
		 * This flag is set only after the registry is filled, and because it is volatile, a thread
		 * that reads true also sees the completed providers map.
		 */
		@Volatile
		private var initializationFinished = false
		val providers = HashMap<Int, HashMap<String, KClass<FsAdProvider>>>()

		fun generateProviders() {
			MainScope().launch(Dispatchers.Default) {

				val mProviders = HashMap<Int, Map<String, String>>()
				for (providerData in AdsConfig.providers) {
					// If two config entries share a provider id, the later entry replaces the
					// earlier one.
					mProviders[providerData.provider.id] = providerData.getTypesMap()
				}

				for (provider in mProviders) {
					val providerVariants = HashMap<String, KClass<FsAdProvider>>()
					val typesMap = provider.value

					for (type in typesMap) {
						// A class name that cannot be loaded throws here and ends the coroutine
						// before the flag is set, so getProvider keeps returning null.
						val cls = Class.forName(type.value)
						providerVariants[type.key] = cls.kotlin as KClass<FsAdProvider>
					}

					providers[provider.key] = providerVariants
				}
				initializationFinished = true
			}
		}

		fun getProvider(mActivity: Activity, mContext: Context, ad: FsAd, place: FsAdPlace, unit: FsAdUnit): FsAdProvider? {
			if (!initializationFinished) return null

			// A missing or non-numeric providerId becomes null, which finds no entry and leads to
			// a null return.
			val providerId = unit.providerId?.toIntOrNull()
			var placeType = unit.type
			// Native units with template "3" or "8" are served by banner providers;
			// template "8" uses the Facebook banner variant.
			if (unit.type == PlaceSubType.TYPE_NATIVE.id && (unit.nativeTemplateId == "3" || unit.nativeTemplateId == "8")) {
				placeType += "_banner"
				if (unit.nativeTemplateId == "8") {
					placeType += "_fb"
				}
			}
			// For example, a native unit with template 8 is looked up under its type id followed
			// by _banner_fb.
			val providerClass = providers[providerId]?.get(placeType)
			if (providerClass != null) {
				return instantiate(mActivity, mContext, ad, place, unit, providerClass)
			}

			return null
		}

		private fun <T : FsAdProvider> instantiate(mActivity: Activity, mContext: Context, ad: FsAd, place: FsAdPlace, unit: FsAdUnit, cls: KClass<T>): T? {
			val constructor = cls.constructors.first()

			val parameters = mutableMapOf<KParameter, Any?>()
			for (param in constructor.parameters) {
				// Making the type nullable lets both nullable and non-null parameters match the
				// nullable types built below.
				val type = param.type.withNullability(true)
				when (type) {
					Activity::class.createType(nullable = true) -> parameters[param] = mActivity
					Context::class.createType(nullable = true) -> parameters[param] = mContext
					FsAd::class.createType(nullable = true) -> parameters[param] = ad
					FsAdPlace::class.createType(nullable = true) -> parameters[param] = place
					FsAdUnit::class.createType(nullable = true) -> parameters[param] = unit
					Boolean::class.createType(nullable = true) -> {
						// args for FacebookBanner provider
						if (cls.java == FsFacebookBannerProvider::class.java) {
							parameters[param] = unit.nativeTemplateId == "8"
						}
					}
				}
			}

			// Any parameter left unfilled must be optional, or callBy throws; that failure, like
			// any other constructor failure, is logged and turned into null.
			return try {
				constructor.callBy(parameters)
			} catch (e: Exception) {
				Log.w("ProviderUtils", "Can't create ${cls.simpleName} for block ${unit.blockId}", e)
				null
			}
		}
	}
}
