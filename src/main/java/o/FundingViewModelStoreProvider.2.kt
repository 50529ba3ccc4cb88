package o

import androidx.lifecycle.ViewModelStore

class FundingViewModelStoreProvider(private val viewModelOwner: ViewModelHostActivity) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore = viewModelOwner.viewModelStore
}
