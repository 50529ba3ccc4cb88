/*
 * Supplies, when called, a ViewModelProvider.Factory for DocumentViewModel built from the store
 * owner, the optional Koin qualifier and parameters, and the scope.
 */
package o

import org.koin.core.qualifier.Qualifier

import org.koin.core.scope.Scope

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import id.melsano.ui.profile.document.DocumentViewModel

class DocumentViewModelCreator(
    private val owner: ViewModelStoreOwner,
    private val qualifier: Qualifier?,
    private val parameters: (() -> Any)?,
    private val scope: Scope
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Each call builds a new factory; nothing is cached here.
        return ViewModelFactories.create(owner, DocumentViewModel::class, qualifier, parameters, null, scope)
    }
}
