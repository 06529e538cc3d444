/*
 * Lists three scaling modes as constants; the enum itself has no behavior.
 */
package com.ixvatia.utils

enum class CompressType {
    DOWNSCALE_TO_MIN,
    DOWNSCALE_TO_MAX,
    NO_SCALE
}
