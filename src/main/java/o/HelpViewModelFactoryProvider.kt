/*
 * Supplies a factory for HelpViewModel on demand. Each invoke resolves the owner from the
 * producer, which must be a ViewModelStoreOwner or the cast throws, and passes it with the
 * qualifier, parameters and Koin scope to ViewModelFactories.create.
 */
package o

import org.koin.core.scope.Scope
import org.koin.core.qualifier.Qualifier

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class HelpViewModelFactoryProvider(
    private val ownerProducer: () -> Any,
    private val qualifier: Qualifier?,
    private val parameters: (() -> Any)?,
    private val scope: Scope
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerProducer() as ViewModelStoreOwner
        return ViewModelFactories.create(
            owner, HelpViewModel::class, qualifier, parameters, null, scope
        )
    }
}
