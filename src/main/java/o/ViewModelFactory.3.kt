package o

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactory(
    private val owner: ViewModelStoreOwner,
    private val qualifier: ViewModelQualifier?,
    private val parameters: Function0<*>?,
    private val scope: BinderContext?
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        ViewModelFactories.create(owner, LanguageSettingViewModel::class, qualifier, parameters, null, scope)
}
