package o

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Supplies the MainViewModel factory lazily, passing parameters along without calling it.
 */
class ViewModelFactoryProvider(
    private val owner:ViewModelStoreOwner,
    private val qualifier:Qualifier?,
    private val parameters: (() -> Any?)?,
    private val scope: Scope
):() -> ViewModelProvider.Factory{
    override fun invoke(): ViewModelProvider.Factory = AppUtils.getViewModelFactory(
        owner,
        MainViewModel::class,
        qualifier,
        parameters,
        null,
        scope
    )
}
