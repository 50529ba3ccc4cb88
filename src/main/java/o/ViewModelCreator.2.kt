package o

import androidx.lifecycle.ViewModelProvider.Factory as ViewModelFactory
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelCreator(
    private val finder: () -> ViewModelStoreOwner,
    private val qualifier: ViewModelQualifier?,
    private val state: (() -> ViewModelState)?,
    private val scopeProvider: BinderContext,
) : () -> ViewModelFactory {
    /**
     * The owner is resolved on each call, and the factory always builds ProfileViewModel with the
     * given qualifier, state and scope.
     */
    override fun invoke(): ViewModelFactory {
        return createViewModelFactory(
            finder.invoke(),
            ProfileViewModel::class,
            qualifier,
            state,
            null,
            scopeProvider
        )
    }
}
