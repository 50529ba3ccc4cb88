package o

import org.koin.core.scope.Scope

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class FaqViewModelFactory(
    private val owner: ViewModelStoreOwner,
    private val qualifier: ScopeQualifier?,
    private val parameters: (() -> Any)?,
    private val scope: Scope
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return ViewModelFactories.create(owner, DetailHelpViewModel::class, qualifier, parameters, null, scope)
    }
}
