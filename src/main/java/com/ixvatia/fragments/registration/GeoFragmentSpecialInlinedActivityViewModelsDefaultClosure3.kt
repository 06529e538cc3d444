/*
 * Returns the host activity's default view-model factory; requireActivity throws
 * IllegalStateException if the fragment has no activity.
 */
package com.ixvatia.fragments.registration

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class GeoFragmentSpecialInlinedActivityViewModelsDefaultClosure3(
        private val fragment: Fragment
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
