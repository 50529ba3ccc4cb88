/*
 * Wraps ViewModelFactories.create in a no-argument function, so a factory for
 * ProfileSectionsViewModel can be requested later. The owner, qualifier, parameters and scope are
 * captured at construction and reused on every call.
 */
package o

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.getViewModelFactory
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

public class ProfileSectionsFactoryProvider(
    private val owner: ViewModelStoreOwner,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
    private val scope: Scope
) : () -> ViewModelProvider.Factory {
    /**
     * Builds ProfileSectionsViewModel from the Koin scope, using the qualifier and parameters when
     * given.
     */
    override fun invoke(): ViewModelProvider.Factory {
        return ViewModelFactories.create(owner, ProfileSectionsViewModel::class, qualifier, parameters, null, scope)
    }
}
