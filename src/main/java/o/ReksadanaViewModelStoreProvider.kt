package o

import androidx.activity.ComponentActivity

import androidx.lifecycle.ViewModelStore

/**
 * 提供 Activity 的 viewModelStore 的 lambda。
 */
class ReksadanaViewModelStoreProvider(
    private val owner: ComponentActivity,
) : () -> ViewModelStore {
    /**
     * The store is read on each call, so it follows the activity's current store.
     */
    override fun invoke(): ViewModelStore {
        return owner.viewModelStore
    }
}
