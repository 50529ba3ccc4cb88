/*
 * Supplies the MarketplaceViewModel factory as a zero-argument function, which ViewModelLazy
 * calls; each invoke passes the owner, the optional qualifier and parameters, and the scope to
 * AppUtils.createViewModelFactory.
 */
package app

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class ViewModelFactoryProvider(
    private val owner: ViewModelStoreOwner,
    private val qualifier: ScopeQualifier?,
    private val parameters: (() -> Any?)?,
    private val scope: BinderContext
) : Lambda<ViewModelProvider.Factory>(0), () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        return AppUtils.createViewModelFactory(
            owner,
            MarketplaceViewModel::class,
            qualifier,
            parameters,
            null,
            scope
        )
    }
}
