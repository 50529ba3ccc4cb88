package ui

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Reads the owner's store on each call instead of caching it.
 */
class PortfolioViewModelStoreProducer(private val owner: ViewModelStoreOwner) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = owner.viewModelStore
}
