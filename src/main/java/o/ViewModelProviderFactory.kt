/*
 * Builds a ViewModelProvider.Factory for AreaSelectViewModel from the owner, qualifier, parameters
 * and Koin scope fixed at construction.
 */
package o

import org.koin.core.scope.Scope
import org.koin.core.qualifier.Qualifier

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelProviderFactory(
    private val owner: ViewModelStoreOwner,
    private val qualifier: Qualifier,
    private val parameters: ParametersDefinition,
    private val scope: Scope
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // No extras are passed, and each invoke makes a new call, so no factory is cached between
        // calls.
        return owner.createGlideUrlLoader(
            clazz = AreaSelectViewModel::class,
            qualifier = qualifier,
            parameters = parameters,
            extras = null,
            scope = scope
        )
    }
}
