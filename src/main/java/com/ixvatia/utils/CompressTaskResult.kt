/*
 * Holds the outcome of compressing baseFile; success() requires a result file and no error.
 */
package com.ixvatia.utils

import java.io.File

data class CompressTaskResult(
    val baseFile: File,
    val result: File?,
    val error: Throwable?
) {
    fun success() = error == null && result != null
}
