package o

import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(
    private val owner: ViewModelHost
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // Reads the owner's store on every call instead of keeping a copy.
        return owner.viewModelStore
    }
}
