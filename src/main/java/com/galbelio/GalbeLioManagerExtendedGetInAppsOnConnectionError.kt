package com.galbelio

import kotlinx.coroutines.CoroutineScope

/**
 * Report In App Error
 *
 * This passes an in-app error on to the given callback
 *
 * @param onError Callback to handle the error
 */
internal class GalbeLioManagerExtendedGetInAppsOnConnectionError(
  private val onError: (Int, String) -> Unit
) : suspend (CoroutineScope, Int, String) -> Unit {

  /**
   * No client was obtained, so nothing is closed and the error passes straight on.
   */
  override suspend fun invoke(scope: CoroutineScope, error: Int, errorMessage: String) {
    onError(error, errorMessage)
  }
}
