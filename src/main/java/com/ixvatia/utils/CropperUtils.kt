/*
 * Reads the CropImage result from this Intent; with no result, both CropResult fields are null.
 */
package com.ixvatia.utils

import android.content.Intent
import com.canhub.cropper.CropImage

fun Intent.getCropperResult(): CropResult {

    val activityResult = CropImage.getActivityResult(this)
    return CropResult(activityResult?.uriContent, activityResult?.error)
}
