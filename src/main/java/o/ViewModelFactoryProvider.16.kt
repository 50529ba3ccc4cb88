package o

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Supplies the ViewModel factory for PortfolioViewModel.
 */
class ViewModelFactoryProvider(
    private val owner: ViewModelStoreOwner,
    private val qualifier: InjectionQualifier?,
    private val parameters: (() -> InjectionParameters)?,
    private val scope: InjectionScope
) : () -> ViewModelProvider.Factory {

    /**
     * Passes the scope and optional qualifier and parameters through unchanged.
     */
    override fun invoke(): ViewModelProvider.Factory {
        return AppUtils.resolveViewModel(owner, PortfolioViewModel::class, qualifier, parameters, null, scope)
    }
}
