package o

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/** Builds the factory that creates [HomeViewModel] for the given owner. */
class ViewModelFactoryProvider(private val owner: () -> Any, private val qualifier: ViewModelQualifier,
    private val parameters: () -> Any, private val scope: ScopeHolder
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        // The owner is produced again on every call and must be a ViewModelStoreOwner, otherwise
        // this throws ClassCastException.
        val storeOwner = owner.invoke() as ViewModelStoreOwner
        return ViewModelFactories.create(storeOwner, HomeViewModel::class, qualifier, parameters, null, scope)
    }
}
