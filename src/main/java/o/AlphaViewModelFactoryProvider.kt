/*
 * Lazily supplies the r0_2.b value for CountryListState. Each call passes the stored owner,
 * qualifier, parameters and scope to ViewModelFactories.create, with null in the argument after
 * parameters.
 */
package o

import org.koin.core.qualifier.Qualifier

import org.koin.core.scope.Scope

import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.r0_2

class AlphaViewModelFactoryProvider(
    owner: ViewModelStoreOwner,
    qualifier: Qualifier?,
    parameters: (() -> Any?)?,
    scope: Scope
) : () -> r0_2.b {
    private val owner = owner
    private val qualifier = qualifier
    private val parameters = parameters
    private val scope = scope

    override fun invoke(): r0_2.b {
        return ViewModelFactories.create(owner, CountryListState::class, qualifier, parameters, null, scope)
    }
}
