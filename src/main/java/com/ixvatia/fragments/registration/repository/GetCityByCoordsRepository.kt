/*
 * Looks up cities for a pair of coordinates by passing both numbers to the prereg API's
 * getGeoByCoords call, inside the execute wrapper inherited from Repository.
 */
package com.ixvatia.fragments.registration.repository

import com.ixvatia.network.PreregApi
import com.ixvatia.network.pojo.response.BaseResponse
import com.ixvatia.network.pojo.response.CitiesResponse
import com.ixvatia.utils.mvvm.Repository
import javax.inject.Inject

class GetCityByCoordsRepository @Inject constructor(
    private val api: PreregApi
) : Repository<Pair<Double, Double>, BaseResponse<CitiesResponse>>() {
    override suspend fun run(params: Pair<Double, Double>) = execute {
        // The pair's order matters: first goes in as the first argument and second as the second,
        // so callers must build the pair in that order.
        api.getGeoByCoords(params.first, params.second)
    }
}
