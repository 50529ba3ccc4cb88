package o

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Builds a new factory on every call, always for RegistrationViewModel and with no saved state
 * passed in.
 */
class ViewModelFactoryProvider(
    private val owner: ViewModelStoreOwner,
    private val qualifier: DefinitionQualifier?,
    private val parameters: (() -> Any)?,
    private val scope: BinderContext
) : () -> ViewModelProvider.Factory {
    override fun invoke() = AppUtils.createViewModelFactory(
        owner = owner,
        clazz = RegistrationViewModel::class,
        qualifier = qualifier,
        parameters = parameters,
        state = null,
        scope = scope
    )
}
