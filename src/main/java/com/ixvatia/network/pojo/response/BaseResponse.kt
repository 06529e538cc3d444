/*
 * Wraps a payload in data, alongside an optional list of error objects.
 */
package com.ixvatia.network.pojo.response

import com.google.gson.JsonObject

class BaseResponse<T>(val data: T, val errors: ArrayList<JsonObject>?)
