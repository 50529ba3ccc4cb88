package o

import androidx.lifecycle.ViewModelStore

import o.invalidateMenu

class ViewModelStoreProvider(
    private val viewModelOwner: invalidateMenu
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = viewModelOwner.viewModelStore
}
