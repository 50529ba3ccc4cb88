package o

import org.koin.core.scope.Scope
import org.koin.core.qualifier.Qualifier

import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.ViewModelProvider

class CountryFormStateFactoryProvider(
    owner: ViewModelStoreOwner,
    qualifier: Qualifier?,
    parameters: (() -> Any?)?,
    scope: Scope
) : () -> ViewModelProvider.Factory {
    private val owner = owner
    private val qualifier = qualifier
    private val parameters = parameters
    private val scope = scope

    /**
     * Each call resolves a factory for RegisterPreferenceViewModel, using the stored owner, qualifier,
     * parameters and scope.
     */
    override fun invoke(): ViewModelProvider.Factory {
        return ViewModelFactories.create(owner, RegisterPreferenceViewModel::class, qualifier, parameters, null, scope)
    }
}
