/*
 * Calls the given owner producer on every invoke without caching, so each call runs it again.
 */
package com.ixvatia.fragments.registration

import androidx.lifecycle.ViewModelStoreOwner

class GeoFragmentSpecialInlinedViewModelsDefaultClosure2(
        private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
