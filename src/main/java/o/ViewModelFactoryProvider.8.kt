package o

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryProvider(
    private val owner: ViewModelStoreOwner,
    private val qualifier: Qualifier,
    private val parameters: () -> Any?,
    private val scope: BinderContext,
) : () -> ViewModelProvider.Factory {
    /**
     * The factory is resolved on every call and always for FinancialViewModel. Parameters stay a
     * function, so they are read only then.
     */
    override fun invoke(): ViewModelProvider.Factory = ViewModelFactoryResolver.resolve(
        owner,
        FinancialViewModel::class,
        qualifier,
        parameters,
        null,
        scope
    )
}
