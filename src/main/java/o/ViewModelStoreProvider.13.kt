package o

import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(
    private val activity: invalidateMenu
): () -> ViewModelStore {
    /**
     * Read on every call, so the activity's current store is returned.
     */
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
