/*
 * Returns the host activity's view-model store, so view models taken from it are shared across
 * that activity; throws when detached.
 */
package com.ixvatia.fragments.registration

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class GeoFragmentSpecialInlinedActivityViewModelsDefaultClosure(
        private val fragment: Fragment
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
