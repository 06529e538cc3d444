/*
 * Binds FragmentRegistrationGeoBinding to the fragment's root view; requireView throws if the
 * fragment currently has no view.
 */
package com.ixvatia.fragments.registration

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.ixvatia.databinding.FragmentRegistrationGeoBinding

class GeoFragmentSpecialInlinedViewBindingFragmentDefaultClosure : (Fragment) -> ViewBinding {

    override fun invoke(fragment: Fragment): ViewBinding {
        return FragmentRegistrationGeoBinding.bind(fragment.requireView())
    }
}
