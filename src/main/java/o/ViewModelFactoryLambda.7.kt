package o

import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryLambda(
    private val owner: ViewModelStoreOwner,
    private val qualifier: ViewModelQualifier?,
    private val parameters: (() -> Any?)?,
    private val scope: ScopeHolder
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return ViewModelFactories.create(
            owner,
            HistoryTransactionViewModel::class,
            qualifier,
            parameters,
            null,
            scope
        )
    }
}
