/*
 * A zero-argument function object that, on each call, asks ViewModelFactories.create for a
 * ViewModelProvider.Factory for RegistrationViewModel. It passes along the owner, qualifier,
 * parameter supplier and Koin scope it was constructed with. Each invoke makes a fresh create
 * call.
 */
package o

import org.koin.core.qualifier.Qualifier

import org.koin.core.scope.Scope

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class RegistrationViewModelFactoryProvider(
    private val owner: ViewModelStoreOwner,
    private val qualifier: Qualifier,
    private val parameters: () -> Any?,
    private val scope: Scope
) : Lambda<ViewModelProvider.Factory>(0), () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return ViewModelFactories.create(
            owner,
            RegistrationViewModel::class,
            qualifier,
            parameters,
            null,
            scope
        )
    }
}
