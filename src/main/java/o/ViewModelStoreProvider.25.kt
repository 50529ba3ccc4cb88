package o

import androidx.lifecycle.ViewModelStore

/**
 * Reads viewModelStore on every call, so callers get the store current at that time.
 */
class ViewModelStoreProvider(private val viewModelStoreOwner: BaseComponentActivity): () -> ViewModelStore {
    override fun invoke() = viewModelStoreOwner.viewModelStore
}
