/*
 * Supplies, each time it is invoked, a ViewModel factory for DetailViewModel, built from the
 * stored owner, qualifier, parameter lambda and scope.
 */
package o

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ScopedFactoryProvider(
    private val owner:ViewModelStoreOwner,
    private val qualifier:Qualifier?,
    private val parameters: (() -> Any?)?,
    private val scope: Scope
):() ->ViewModelProvider.Factory {
    /**
     * Each call builds a new factory, and parameters is passed through without being evaluated.
     */
    override fun invoke(): ViewModelProvider.Factory = ViewModelFactories.create(
        owner,
        DetailViewModel::class,
        qualifier,
        parameters,
        null,
        scope
    )
}
