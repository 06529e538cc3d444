/*
 * Reads the store of a lazily resolved owner; the first call resolves the Lazy, and later calls
 * reuse that owner.
 */
package com.ixvatia.fragments.registration

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class GeoFragmentSpecialInlinedViewModelsDefaultClosure3(
        private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
