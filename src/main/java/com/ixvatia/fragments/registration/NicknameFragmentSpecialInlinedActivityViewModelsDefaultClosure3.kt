/*
 * When invoked, returns the default ViewModel factory of the activity hosting the given fragment,
 * and requireActivity throws if that fragment is detached.
 */
package com.ixvatia.fragments.registration

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class NicknameFragmentSpecialInlinedActivityViewModelsDefaultClosure3(
    private val thisActivityViewModels: Fragment
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory =
        thisActivityViewModels.requireActivity().defaultViewModelProviderFactory
}
