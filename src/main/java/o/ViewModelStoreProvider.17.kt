package o

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStore {
    /**
     * Looked up on each call. Fragment.getViewModelStore throws IllegalStateException while the
     * fragment is detached.
     */
    override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}
