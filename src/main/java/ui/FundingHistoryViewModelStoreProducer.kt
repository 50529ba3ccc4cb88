package ui

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Returns the owner's current store on each call, not a cached one.
 */
class FundingHistoryViewModelStoreProducer(private val owner: ViewModelStoreOwner) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = owner.viewModelStore
}
