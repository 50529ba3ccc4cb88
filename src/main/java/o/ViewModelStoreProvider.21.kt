package o

import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(private val activity: ViewModelStoreActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
