/*
 * Supplies the ViewModelProvider.Factory for SettingNotificationViewModel. The class is itself a
 * no-argument function, so ViewModelLazy can call it when it needs a factory, and each call passes
 * the stored owner, qualifier, parameters and Koin scope to ViewModelFactories.create.
 */
package o

import org.koin.core.scope.Scope
import org.koin.core.qualifier.Qualifier

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import id.melsano.ui.profile.settingnotification.SettingNotificationViewModel

class NotificationSettingViewModelFactory(
    private val owner: ViewModelStoreOwner,
    private val qualifier: Qualifier?,
    private val parameters: (() -> Any?)?,
    private val scope: Scope
) : () -> ViewModelProvider.Factory {
    override operator fun invoke(): ViewModelProvider.Factory {
        return ViewModelFactories.create(owner, SettingNotificationViewModel::class, qualifier, parameters, null, scope)
    }
}
