/*
 * Deferred supplier of a ViewModelProvider.Factory. On invoke it hands the owner, qualifier,
 * parameter supplier and Koin scope to ViewModelFactories.create, together with the
 * ProfileCompletionViewModel class.
 */
package o

import org.koin.core.scope.Scope
import org.koin.core.qualifier.Qualifier

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

// Builds the view model factory for ProfileCompletionViewModel.
public class ProfileCompletionViewModelFactory(
    internal val owner: ViewModelStoreOwner,
    internal val qualifier: Qualifier?,
    internal val parameters: (() -> Any?)?,
    internal val scope: Scope
) : Lambda<ViewModelProvider.Factory>(0), () -> ViewModelProvider.Factory {

    /**
     * Each call builds a fresh factory, since this object caches nothing.
     */
    override fun invoke(): ViewModelProvider.Factory {
        return ViewModelFactories.create(
            owner,
            ProfileCompletionViewModel::class,
            qualifier,
            parameters,
            null,
            scope
        )
    }
}
