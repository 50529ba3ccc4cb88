package o

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryProvider(
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val qualifier: ViewModelQualifier?,
    private val parameters: (() -> Any)?,
    private val scope: ScopeHolder
) :
    () -> ViewModelProvider.Factory by {
        /**
         * The owner is produced only when a factory is needed; no qualifier or parameters are
         * passed, so resolution depends on the scope alone.
         */
        resolveViewModel(
            ownerProducer(),
            AvailableMarketplaceViewModel::class,
            qualifier,
            parameters,
            null,
            scope
        )
    }
