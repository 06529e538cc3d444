/*
 * Maps a file's extension to an ImageExtension and tells which extensions can be compressed.
 */
package com.ixvatia.utils

import android.graphics.Bitmap
import java.io.File

class ImageManager {
    companion object {
        private val COMPRESSION_FORMATS = arrayOf(
            ImageExtension.PNG,
            ImageExtension.JPG,
            ImageExtension.JPEG,
            ImageExtension.WEBP
        )

        /**
         * Returns the first entry whose type matches the file's extension, ignoring case. For
         * example, photo.JPG gives JPG, and a file with no extension gives null.
         */
        fun getImageType(file: File): ImageExtension? {
            try {
                ImageExtension.values().forEach {
                    if (it.type.equals(getExtension(file.absolutePath), ignoreCase = true)) {
                        return it
                    }
                }
            } catch (e: Exception) {
            }
            return null
        }

        fun isSupportCompression(extension: ImageExtension): Boolean {
            return (COMPRESSION_FORMATS).any { it === extension }
        }

        /**
         * This is a getter, so WEBP is returned on every access.
         */
        val defaultCompressedFormat: Bitmap.CompressFormat get() = Bitmap.CompressFormat.WEBP
    }
}
