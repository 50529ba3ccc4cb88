package o

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(private val ownerProvider: () -> ViewModelStoreOwner) :
    () -> ViewModelStore {
    /**
     * Reads the owner's store on every call instead of caching it.
     */
    override fun invoke(): ViewModelStore {
        return ownerProvider().viewModelStore
    }

}
