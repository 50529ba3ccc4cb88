/*
 * Supplies a ViewModelProvider.Factory for RdlProfileViewModel, passing the captured owner,
 * qualifier, parameter supplier and Koin scope to AppUtils.createViewModel.
 */
package o

import org.koin.core.scope.Scope
import org.koin.core.qualifier.Qualifier

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Function object - creates the view model factory for the lazy view model delegate
 */
class RdlProfileViewModelFactory(private val owner: ViewModelStoreOwner, private val qualifier: Qualifier, private val parameters: () -> Any?, private val scope: Scope) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        val viewModelClass = RdlProfileViewModel::class.java
        val owner = this.owner
        // createViewModel expects a KClass, so the Java class is converted here.
        val resolve = viewModelClass.kotlin
        val qualifier = this.qualifier
        val parameters = this.parameters
        // A literal null occupies the argument between the parameter supplier and the scope.
        val parameters1 = null
        return AppUtils.createViewModel(owner, resolve, qualifier, parameters, parameters1, scope)
    }
}
