package o

import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(
    private val owner: ViewModelHost,
): () -> ViewModelStore {
    /**
     * The store is read on every call, never cached here.
     */
    override fun invoke(): ViewModelStore = owner.viewModelStore

}
