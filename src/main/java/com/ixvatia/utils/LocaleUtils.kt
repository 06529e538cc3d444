/*
 * Reads the device's current language settings, using the locale list APIs from API 24 onwards.
 */
package com.ixvatia.utils

import android.content.Context
import android.os.Build
import android.os.LocaleList
import java.util.Locale

internal fun getLanguage(): String {
    return if (Build.VERSION.SDK_INT >= 24) {
        // Returns all preferred locales as comma-separated tags, such as en-US,fr-FR. Older
        // versions return only a language code, such as en.
        LocaleList.getDefault().toLanguageTags()
    } else {
        Locale.getDefault().language
    }
}

/**
 * 获取系统当前语言
 */
fun getCurrentLocale(context: Context): Locale {
    return if (Build.VERSION.SDK_INT >= 24) {
        context.resources.configuration.locales[0]
    } else {
        context.resources.configuration.locale
    }
}
