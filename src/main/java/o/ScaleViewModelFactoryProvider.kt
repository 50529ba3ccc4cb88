package o

import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.r0_2

class ScaleViewModelFactoryProvider(
    owner: ViewModelStoreOwner,
    qualifier: ViewModelQualifier?,
    parameters: (() -> Any?)?,
    scope: BinderContext
) : () -> r0_2.b {
    private val owner = owner
    private val qualifier = qualifier
    private val parameters = parameters
    private val scope = scope

    /**
     * Each call resolves a factory for CountryFormState, using the stored owner, qualifier,
     * parameters and scope.
     */
    override fun invoke(): r0_2.b {
        return ViewModelFactoryResolver.resolve(owner, CountryFormState::class, qualifier, parameters, null, scope)
    }
}
