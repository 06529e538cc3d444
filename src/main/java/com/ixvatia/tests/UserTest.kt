/*
 * Ties tests to the authorized prefs, fetched anew on each access.
 */
package com.ixvatia.tests

import com.ixvatia.utils.SharedPrefs

abstract class UserTest<T> : BaseTest<T>() {
    override val prefs: SharedPrefs
        get() = SharedPrefs.getAuthorizedPrefs()
}
