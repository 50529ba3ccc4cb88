package o

import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(private val owner: invalidateMenu) :
    () -> ViewModelStore {
    /**
     * The store is read from the owner on every call, not cached.
     */
    override fun invoke(): ViewModelStore = owner.viewModelStore
}
