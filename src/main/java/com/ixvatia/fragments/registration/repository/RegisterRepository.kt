/*
 * Sends a registration request: the caller supplies both the endpoint URL and a map of form
 * values, and run forwards them to api.register inside the inherited execute wrapper.
 */
package com.ixvatia.fragments.registration.repository

import com.ixvatia.network.Api
import com.ixvatia.network.pojo.response.BaseResponse
import com.ixvatia.network.pojo.response.RegistrationResponse
import com.ixvatia.utils.mvvm.Repository
import java.util.HashMap
import javax.inject.Inject

class RegisterRepository @Inject constructor(private val api: Api) : Repository<RegisterRepository.Params, BaseResponse<RegistrationResponse>>() {

    /**
     * Map values may be null, and the map reference is passed straight through, so any null
     * entries reach api.register.
     */
    data class Params(val url: String, val params: HashMap<String, String?>)

    override suspend fun run(params: Params) = execute { api.register(params.url, params.params) }

}
