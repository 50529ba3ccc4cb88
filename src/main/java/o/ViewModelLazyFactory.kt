/*
 * Supplies on demand the ViewModelProvider.Factory that ViewModelLazy uses to build
 * BankDataViewModel from the given Koin scope, qualifier and parameters. BankDataActivity passes
 * null for both the qualifier and the parameters.
 */
package o

import org.koin.core.scope.Scope
import app.BankDataViewModel
import org.koin.core.qualifier.Qualifier

import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.ViewModelProvider

class ViewModelLazyFactory(
    private val owner: ViewModelStoreOwner,
    private val qualifier: Qualifier?,
    private val parameters: (() -> Any)?,
    private val scope: Scope
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return ViewModelFactories.create(
            owner, BankDataViewModel::class, qualifier,
            parameters, null, scope
        )
    }
}
