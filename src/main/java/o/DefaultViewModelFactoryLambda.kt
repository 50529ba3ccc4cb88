/*
 * Supplies a ViewModelProvider.Factory on demand. Each invoke delegates to
 * ViewModelFactories.create for ScreenViewModel, passing the stored owner, optional qualifier,
 * optional parameter supplier and Koin scope.
 */
package o

import org.koin.core.qualifier.Qualifier

import org.koin.core.scope.Scope

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class DefaultViewModelFactoryLambda(
    private val owner: ViewModelStoreOwner,
    private val qualifier: Qualifier?,
    private val parameters: Function0<*>?,
    private val scope: Scope
) : Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        // This class caches nothing, so every invoke makes a fresh create call.
        return ViewModelFactories.create(
            owner,
            ScreenViewModel::class,
            qualifier,
            parameters,
            null,
            scope
        )
    }
}
