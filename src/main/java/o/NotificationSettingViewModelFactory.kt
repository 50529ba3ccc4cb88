package o

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class NotificationSettingViewModelFactory(
    private val owner: ViewModelStoreOwner,
    private val qualifier: ViewModelQualifier?,
    private val parameters: (() -> Any?)?,
    private val scope: DependencyScope
) : () -> ViewModelProvider.Factory {
    override operator fun invoke(): ViewModelProvider.Factory {
        return ViewModelFactories.create(owner, SettingNotificationViewModel::class, qualifier, parameters, null, scope)
    }
}
