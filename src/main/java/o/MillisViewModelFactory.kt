/*
 * Supplies a ViewModelProvider.Factory for MillisViewModel when invoked. Each call passes the
 * stored owner, Koin qualifier, parameter supplier and Koin scope to ViewModelFactories.create, so
 * nothing is kept between calls.
 */
package o

import org.koin.core.scope.Scope
import org.koin.core.qualifier.Qualifier

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class MillisViewModelFactory(
    private val owner: ViewModelStoreOwner,
    private val qualifier: Qualifier,
    private val parameters: () -> Any?,
    private val scope: Scope,
) : () -> ViewModelProvider.Factory {

    // Builds the factory for MillisViewModel; no saved state is passed.
    override fun invoke(): ViewModelProvider.Factory = ViewModelFactories.create(
        owner,
        MillisViewModel::class,
        qualifier,
        parameters,
        null,
        scope,
    )
}
