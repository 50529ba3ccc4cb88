package o

import androidx.lifecycle.ViewModelStore

/**
 * Returns the ViewModelStore of the provided owner.
 */
class ViewModelStoreProvider(private val owner: ViewModelStoreHost) :
    () -> ViewModelStore {
    /**
     * The store is read from the owner on each call, not cached.
     */
    override fun invoke(): ViewModelStore = owner.viewModelStore
}
