/*
 * Builds the SpringPresenter view model factory when invoked, passing the stored owner, qualifier,
 * parameter supplier and scope to ViewModelFactories.create, with null for the other argument.
 */
package o

import org.koin.core.scope.Scope
import org.koin.core.qualifier.Qualifier

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class SpringViewModelFactoryLambda(
    private val owner: ViewModelStoreOwner,
    private val qualifier: Qualifier?,
    private val parameters: () -> Any?,
    private val scope: Scope,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        ViewModelFactories.create(owner, SpringPresenter::class, qualifier, parameters, null, scope)
}
