/*
 * The registration payload carried in BaseResponse.data, with the user's id, access token and
 * profile values, all typed non-null.
 */
package com.ixvatia.network.pojo.response

data class RegistrationResponse(val regless_password: String,
                                val user_id: String,
                                val access_token: String,
                                val age: Int,
                                val gender: String,
                                val photo: Boolean,
                                val region: String)
