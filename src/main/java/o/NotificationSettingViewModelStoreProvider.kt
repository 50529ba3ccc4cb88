package o

import androidx.activity.ComponentActivity

import androidx.lifecycle.ViewModelStore

class NotificationSettingViewModelStoreProvider(
    private val owner: ComponentActivity
) : () -> ViewModelStore {
    override operator fun invoke(): ViewModelStore {
        return owner.viewModelStore
    }
}
