/*
 * City attributes: name and host are non-null, and the other four fields are nullable.
 */
package com.ixvatia.network.pojo.response

data class Attributes(val name: String,
                      val country: String?,
                      val country_code: String?,
                      val subdivision: String?,
                      val host: String,
                      val webview_host: String?)
