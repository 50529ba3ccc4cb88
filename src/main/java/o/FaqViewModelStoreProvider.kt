package o

import androidx.lifecycle.ViewModelStore

class FaqViewModelStoreProvider(private val owner: ViewModelHostActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        val viewModelStore = owner.viewModelStore
        return viewModelStore
    }
}
