package o

import androidx.lifecycle.ViewModelStore

/**
 * Supplies a ViewModelStore from owner.
 */
class ViewModelStoreProvider(private val owner: ViewModelHost) : () -> ViewModelStore {

    /**
     * Reads owner.viewModelStore at call time rather than at construction.
     */
    override fun invoke(): ViewModelStore {
        return owner.viewModelStore
    }
}
