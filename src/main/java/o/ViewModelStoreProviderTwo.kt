package o

import androidx.activity.ComponentActivity

import androidx.lifecycle.ViewModelStore

class ViewModelStoreProviderTwo(
    private val activity: ComponentActivity
): () -> ViewModelStore {
    /**
     * Read on every call, so the activity's current store is returned.
     */
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
