/*
 * Lists the recognised image extensions, each with its lowercase suffix.
 */
package com.ixvatia.utils

enum class ImageExtension(val type: String) {
    PNG("png"),
    JPG("jpg"),
    JPEG("jpeg"),
    JP2("jp2"),
    WEBP("webp"),
    RAW("raw"),
    BMP("bmp"),
    TIFF("tiff"),
    PSD("psd")
}
