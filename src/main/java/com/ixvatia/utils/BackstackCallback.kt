/*
 * These are the callbacks BackstackListener calls when the back stack grows or shrinks, passing
 * the tracked fragment.
 */
package com.ixvatia.utils

import androidx.fragment.app.Fragment

interface BackstackCallback {
    fun onFragmentPushed(parentFragment: Fragment)
    fun onFragmentPopped(parentFragment: Fragment)
}
