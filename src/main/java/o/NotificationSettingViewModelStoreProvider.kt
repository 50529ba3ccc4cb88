package o

import androidx.lifecycle.ViewModelStore

class NotificationSettingViewModelStoreProvider(
    private val owner: ViewModelHost
) : () -> ViewModelStore {
    override operator fun invoke(): ViewModelStore {
        return owner.viewModelStore
    }
}
