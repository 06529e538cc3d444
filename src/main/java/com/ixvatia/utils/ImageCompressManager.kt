/*
 * Downscales and re-encodes image files into the app's cache directory with the Compress library,
 * giving one CompressTaskResult per input file. resizeImagesAsync and resizeImagesSync both pass
 * the files one at a time through resizeImage and call onSingleFinish after each one. The async
 * version runs inside a coroutine launched on the given context and hands the collected list to
 * onFinish. The sync version blocks the calling thread and returns the list. resizeImage reads
 * only the image bounds, lets calculateImageSize derive the maximum width and height, then runs
 * the compressor on Dispatchers.IO.
 */
package com.ixvatia.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.File
import kotlin.coroutines.CoroutineContext
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import me.shouheng.compress.Compress
import me.shouheng.compress.naming.CacheNameFactory
import me.shouheng.compress.strategy.Strategies
import me.shouheng.compress.strategy.compress.Compressor

class ImageCompressManager {
    companion object {
        fun resizeImagesAsync(
            coroutineContext: CoroutineContext,
            context: Context,
            files: List<File>,
            options: CompressOptions,
            onSingleFinish: (CompressTaskResult) -> Unit = {},
            onFinish: (List<CompressTaskResult>) -> Unit,
        ) {
            // The scope is built from the caller's context, so a Job in that context governs this
            // work. Files are processed one after another, not in parallel, and onFinish gets the
            // results in input order.
            CoroutineScope(coroutineContext).launch {
                val result = mutableListOf<CompressTaskResult>()
                files.forEach {
                    val singleResult = resizeImage(context, it, options)
                    onSingleFinish(singleResult)
                    result.add(singleResult)
                }
                onFinish(result)
            }
        }

        fun resizeImagesSync(
            coroutineContext: CoroutineContext,
            context: Context,
            files: List<File>,
            options: CompressOptions,
            onSingleFinish: (CompressTaskResult) -> Unit = {},
        ): List<CompressTaskResult> {
            // Blocks the calling thread until every file is done, so it should not be called on a
            // thread that must stay responsive.
            return runBlocking(coroutineContext) {
                val result = mutableListOf<CompressTaskResult>()
                files.forEach {
                    val singleResult = resizeImage(context, it, options)
                    onSingleFinish(singleResult)
                    result.add(singleResult)
                }
                result
            }
        }

        /**
         * Failures come back inside the result rather than being thrown: an unsupported type or an
         * exception during compression gives a null output file plus a Throwable.
         */
        suspend fun resizeImage(context: Context, file: File, options: CompressOptions): CompressTaskResult {
            val imageType = ImageManager.getImageType(file)
            // Only PNG, JPG, JPEG and WEBP get past this check. A file with a missing or unknown
            // extension gets a null type and is rejected here too.
            if (imageType == null || !imageType.isSupportCompression()) {
                return CompressTaskResult(file, null, Throwable("Unsupported extension"))
            }
            val stat = BitmapFactory.Options()
            // With inJustDecodeBounds set, decodeFile fills only outWidth and outHeight and
            // allocates no pixels, so the size is known cheaply.
            stat.inJustDecodeBounds = true
            BitmapFactory.decodeFile(file.absolutePath, stat)
            try {
                val compressedImagePath = calculateImageSize(options, stat.outWidth, stat.outHeight) { width, height ->
                    Compress.with(context, file)
                        .setQuality(options.quality)
                        .setTargetDir(context.cacheDir.absolutePath)
                        .setFormat(options.compressFormat)
                        .setCacheNameFactory(object : CacheNameFactory {
                            // The output is named after the source file plus the format, so
                            // photo.png encoded as WEBP becomes photo.png.webp.
                            override fun getFileName(format: Bitmap.CompressFormat): String {
                                return "${file.name}.${format.name.lowercase()}"
                            }
                        })
                        .strategy(Strategies.compressor())
                        .setMaxHeight(height)
                        .setMaxWidth(width)
                }
                val resultedFile = compressedImagePath.get(Dispatchers.IO)
                return CompressTaskResult(file, resultedFile, null)
            } catch (e: Exception) {
                // The original exception becomes the cause of the new Throwable, so it can still
                // be reached.
                return CompressTaskResult(file, null, Throwable(e))
            }
        }

        private fun calculateImageSize(
            options: CompressOptions,
            originalWidth: Int,
            originalHeight: Int,
            action: (Int, Int) -> Compressor
        ): Compressor {
            // Turns the CompressType and options.dimension into the maximum width and height
            // passed to action.
            return when (options.type) {
                CompressType.NO_SCALE -> action(originalWidth, originalHeight)
                else -> {
                    val possibleDimensionValue =
                        if (options.type == CompressType.DOWNSCALE_TO_MAX) max(
                            originalHeight,
                            originalWidth
                        ) else min(
                            originalHeight, originalWidth
                        )

                    // Scaling happens only when the chosen side is larger than dimension. Smaller
                    // images keep their original size as bounds.
                    if (possibleDimensionValue > options.dimension) {
                        if (options.type == CompressType.DOWNSCALE_TO_MAX) {
                            // Caps both bounds at dimension. For example, 4000x3000 with dimension
                            // 1000 gives 1000x1000 bounds.
                            return action(options.dimension, options.dimension)
                        } else {
                            // Other types measure by the shorter side. For 4000x3000 and dimension
                            // 1000, n = 3000/1000 = 3, and both bounds become 4000/3 = 1333.
                            val n = possibleDimensionValue.toDouble() / options.dimension.toDouble()
                            return action(
                                (max(originalHeight, originalWidth) / n).toInt(),
                                (max(originalHeight, originalWidth) / n).toInt()
                            )
                        }
                    } else {
                        action(originalWidth, originalHeight)
                    }
                }
            }
        }
    }
}
