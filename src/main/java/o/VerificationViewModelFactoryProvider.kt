/*
 * Builds a ViewModelProvider.Factory for VerificationFormViewModel by passing the owner,
 * qualifier, parameter supplier and Koin scope to viewModelFactory.
 */
package o

import org.koin.core.scope.Scope
import org.koin.core.qualifier.Qualifier

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Creates the view model factory for VerificationFormViewModel.
 */
class VerificationViewModelFactoryProvider(
    private val owner: ViewModelStoreOwner,
    private val qualifier: Qualifier,
    private val parameters: () -> Any?,
    private val scope: Scope
) : () -> ViewModelProvider.Factory {
    /**
     * No factory is kept between calls, so each invoke asks viewModelFactory again.
     */
    override fun invoke(): ViewModelProvider.Factory = owner.viewModelFactory(
        VerificationFormViewModel::class,
        qualifier,
        parameters,
        null,
        scope
    )
}
