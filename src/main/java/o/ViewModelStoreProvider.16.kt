package o

import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(
    private val activity: invalidateMenu
) : () -> ViewModelStore {
    /**
     * The store is read on every call rather than captured when this provider is built.
     */
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
