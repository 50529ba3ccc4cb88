package o

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Defers building the WithdrawHistoryViewModel factory until invoked, with null as the fifth
 * argument.
 */
class ViewModelFactoryLambda(
    private val owner: ViewModelStoreOwner,
    private val qualifier: Qualifier?,
    private val parameters: () -> Any?,
    private val scope: BinderContext,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        ImageLoader.provideViewModel(owner, ClassResolver.resolve(WithdrawHistoryViewModel::class.java), qualifier, parameters, null, scope)
}
