/*
 * One city entry whose nested attributes City.fromCitiesResponse flattens.
 */
package com.ixvatia.network.pojo.response

data class CitiesResponse(val type: String,
                          val id: String,
                          val attributes: Attributes)
