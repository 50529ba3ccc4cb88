package o

import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.r0_2

/**
 * Each call resolves a factory for FormState, using the stored owner, qualifier, parameters and
 * scope.
 */
class ViewModelFactoryProvider(
    owner: ViewModelStoreOwner,
    qualifier: ViewModelQualifier?,
    parameters: (() -> Any?)?,
    scope: BinderContext
) : () -> r0_2.b {
    private val owner = owner
    private val qualifier = qualifier
    private val parameters = parameters
    private val scope = scope

    override fun invoke(): r0_2.b {
        return ViewModelFactoryResolver.resolve(owner, FormState::class, qualifier, parameters, null, scope)
    }
}
