/*
 * Helpers that parse file extensions, plus the isSupportCompression shortcut, compiled into a Java
 * class named ImageManagerKt.
 */
@file:JvmName("ImageManagerKt")

package com.ixvatia.utils

fun ImageExtension.isSupportCompression(): Boolean {
    return ImageManager.isSupportCompression(this)
}

fun getExtension(filename: String?): String? {
    if (filename == null) {
        return null
    }
    val index: Int = indexOfExtension(filename)
    // Returns the text after the last dot, or an empty string when there is none. For example,
    // /x/a.tar.gz gives gz.
    return if (index == -1) "" else filename.substring(index + 1)
}

fun indexOfExtension(filename: String?): Int {
    if (filename == null) {
        return -1
    }
    val extensionPos: Int = filename.lastIndexOf('.')
    val lastSeparator: Int = indexOfLastSeparator(filename)
    // A dot that comes before the last separator belongs to a directory name, so /a.b/file has no
    // extension.
    return if (lastSeparator > extensionPos) -1 else extensionPos
}

fun indexOfLastSeparator(filename: String?): Int {
    if (filename == null) {
        return -1
    } else {
        val lastUnixPos = filename.lastIndexOf('/')
        val lastWindowsPos = filename.lastIndexOf('\\')
        // Returns the position of whichever separator, / or \, comes last, or -1 if neither
        // appears.
        return lastUnixPos.coerceAtLeast(lastWindowsPos)
    }
}
