package o

import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.ViewModelProvider

class ViewModelLazyFactory(
    private val owner: ViewModelStoreOwner,
    private val qualifier: Qualifier?,
    private val parameters: (() -> Any)?,
    private val scope: ScopeHolder
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return ConfigDefaults.getViewModelFactory(
            owner, BankDataViewModel::class, qualifier,
            parameters, null, scope
        )
    }
}
