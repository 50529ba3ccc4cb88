package o

import org.koin.core.scope.Scope
import org.koin.core.qualifier.Qualifier

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Supplies a ListViewModel factory, the same class ListFactoryProvider uses; qualifier and
 * parameters may be null.
 */
class OffsetListFactoryProvider(
    private val storeOwner: ViewModelStoreOwner,
    private val qualifier: Qualifier?,
    private val parameters: (() -> Any?)?,
    private val scope: Scope
): () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Nothing is stored here, so each invoke calls ViewModelFactories.create again.
        return ViewModelFactories.create(
            storeOwner,
            ListViewModel::class,
            qualifier,
            parameters,
            null,
            scope
        )
    }
}
