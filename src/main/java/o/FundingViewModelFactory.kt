/*
 * Lambda that, when invoked, asks ViewModelFactories to build a ViewModelProvider.Factory for
 * FundingSbnViewModel from the given owner, qualifier, parameters and scope.
 */
package o

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class FundingViewModelFactory(
    private val viewModelOwner: ViewModelStoreOwner,
    private val qualifier: Qualifier?,
    private val parameters: (() -> Any?)?,
    private val scope: Scope?
) : () -> ViewModelProvider.Factory {
    /**
     * Passes null in the fifth position; a new factory is created on every call.
     */
    override fun invoke(): ViewModelProvider.Factory {
        return ViewModelFactories.create(
            viewModelOwner,
            FundingSbnViewModel::class,
            qualifier, parameters, null, scope
        )
    }
}
