/*
 * A flattened, parcelable city that can be stored as a JSON string and rebuilt from it, or built
 * from a CitiesResponse by copying its id and attribute fields.
 */
package com.ixvatia.network.pojo.response

import android.os.Parcelable
import com.google.gson.Gson
import kotlinx.parcelize.Parcelize

@Parcelize
data class City (val id: String,
                 val name: String,
                 val country: String?,
                 val country_code: String?,
                 val subdivision: String?,
                 val host: String,
                 val webview_host: String?): Parcelable {

    companion object {

        fun fromJson(json: String?): City? {
            // Any exception from Gson yields null instead of propagating, and a null input also
            // gives null.
            return try { Gson().fromJson(json, City::class.java) } catch (e: Exception) { null }
        }

        fun toJson(city: City?): String? {
            return if (city != null) Gson().toJson(city) else null
        }

        fun fromCitiesResponse(citiesResponse: CitiesResponse?): City? {
            return if (citiesResponse != null) {
                // Fields copy one-to-one: the id comes from the response itself, and every other
                // value comes from its attributes.
                City(citiesResponse.id,
                        citiesResponse.attributes.name,
                        citiesResponse.attributes.country,
                        citiesResponse.attributes.country_code,
                        citiesResponse.attributes.subdivision,
                        citiesResponse.attributes.host,
                        citiesResponse.attributes.webview_host)
            } else {
                null
            }
        }

    }

}
