/*
 * Builds, on each call, a ViewModelProvider.Factory for DataSourceFactory through
 * ViewModelFactories, using the given owner, qualifier, parameters and Koin scope.
 */
package o

import org.koin.core.scope.Scope

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class FundingViewModelProvider(
    private val owner: ViewModelStoreOwner,
    private val qualifier: hoverable?,
    private val parameters: Function0<Any>?,
    private val scope: Scope
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory =
        ViewModelFactories.create(owner, DataSourceFactory::class, qualifier, parameters, null, scope)
}
