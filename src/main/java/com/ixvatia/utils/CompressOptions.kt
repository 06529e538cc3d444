/*
 * Holds settings for compressing an image: format, quality, a CompressType mode and a dimension,
 * which default to 90 and 2000.
 */
package com.ixvatia.utils

import android.graphics.Bitmap

data class CompressOptions(
    val compressFormat: Bitmap.CompressFormat = ImageManager.defaultCompressedFormat,
    val quality: Int = 90,
    val type: CompressType = CompressType.DOWNSCALE_TO_MAX,
    val dimension: Int = 2000
)
