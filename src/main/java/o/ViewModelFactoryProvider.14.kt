package o

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryProvider(
    private val owner: () -> ViewModelStoreOwner,
    private val qualifier: ViewModelQualifier?,
    private val parameters: (() -> ViewModelParameters)?,
    private val scope: ScopeHolder
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = ViewModelFactories.create(
        owner(),
        LoanDetailViewModel::class,
        qualifier,
        parameters,
        null,
        scope,
    )
}
