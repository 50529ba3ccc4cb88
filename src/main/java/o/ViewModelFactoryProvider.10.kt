package o

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryProvider(
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val qualifier: Qualifier?,
    private val parameters: (() -> Any)?,
    private val scope: ScopeHolder
) : () -> ViewModelProvider.Factory {
    /**
     * Always builds for ReksaDanaViewModel. The owner is resolved only when the factory is
     * requested, not when this object is constructed.
     */
    override fun invoke(): ViewModelProvider.Factory = createViewModelFactory(
        ownerProducer(),
        ReksaDanaViewModel::class,
        qualifier,
        parameters,
        null,
        scope
    )
}
