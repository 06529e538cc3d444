/*
 * Returns the same fragment it was built with on every call.
 */
package com.ixvatia.fragments.registration

import androidx.fragment.app.Fragment

class GeoFragmentSpecialInlinedViewModelsDefaultClosure(
        private val fragment: Fragment
) : () -> Fragment {

    override fun invoke(): Fragment {
        return fragment
    }
}
