/*
 * Watches a FragmentManager's back stack and reports growth or shrinkage to a BackstackCallback.
 * The fragment it passes is the last one whose class name is in the given list. Each change is
 * judged by comparing the current entry count with the count remembered from the previous change.
 */
package com.ixvatia.utils

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

class BackstackListener(
    private val fragmentManager: FragmentManager,
    private val backstackChangeListener: BackstackCallback,
    private val fragmentClassnames: List<String>,
) : FragmentManager.OnBackStackChangedListener {

    /**
     * Set at construction, so the first change is compared with the count at the time the listener
     * was created.
     */
    private var lastBackStackEntryCount = fragmentManager.backStackEntryCount

    private fun wasPushed(backStackEntryCount: Int) = lastBackStackEntryCount < backStackEntryCount
    private fun wasPopped(backStackEntryCount: Int) = lastBackStackEntryCount > backStackEntryCount
    private fun haveFragments() = fragmentManager.fragments.isNotEmpty()

    // Last fragment among those whose class is listed in fragmentClassnames
    private fun getParentFragment() = fragmentManager.fragments.let {
            fragments -> fragments.filter { fragment -> fragment.javaClass.name in fragmentClassnames }
        .lastOrNull()
    }

    override fun onBackStackChanged() {
        val backStackEntryCount = fragmentManager.backStackEntryCount

        val parentFragment = getParentFragment()
        // If no listed fragment exists, nothing is reported, but the count is still updated below.
        // An unchanged count also reports nothing.
        if (haveFragments() && parentFragment != null) {
            if (wasPushed(backStackEntryCount)) {
                backstackChangeListener.onFragmentPushed(parentFragment)
            } else if (wasPopped(backStackEntryCount)) {
                backstackChangeListener.onFragmentPopped(parentFragment)
            }
        }

        lastBackStackEntryCount = backStackEntryCount
    }
}
