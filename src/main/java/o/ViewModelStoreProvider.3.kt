package o

import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(private val owner: HostActivity) : () -> ViewModelStore {
    /**
     * Reads the host's store only when invoked, not at construction.
     */
    override fun invoke(): ViewModelStore {
        return owner.getViewModelStore()
    }
}
