/*
 * Supplies, when invoked, a ViewModelProvider.Factory for SlideInViewModel by forwarding the
 * captured owner, qualifier, ParameterSupplier and Koin scope to createViewModelFactory, with null
 * as the fifth argument.
 */
package o

import org.koin.core.scope.Scope
import org.koin.core.qualifier.Qualifier

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class OwnerFactoryLambda(
    private val `$owner`: ViewModelStoreOwner,
    private val `$qualifier`: Qualifier?,
    private val `$parameters`: ParameterSupplier?,
    private val `$scope`: Scope,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = createViewModelFactory(
        `$owner`,
        SlideInViewModel::class,
        `$qualifier`,
        `$parameters`,
        null,
        `$scope`,
    )
}
