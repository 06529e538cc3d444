/*
 * Holds a crop outcome as a nullable result Uri and a nullable error.
 */
package com.ixvatia.utils

import android.net.Uri

data class CropResult(
    val uri: Uri?,
    val error: Exception?
)
