/*
 * Supplies a factory that builds LoanCompareViewModel for the given store owner, using the Koin
 * scope, the optional qualifier and the optional parameter supplier.
 */
package o

import org.koin.core.scope.Scope
import org.koin.core.qualifier.Qualifier

import androidx.lifecycle.ViewModelProvider
import id.melsano.ui.marketplace.loan.compare.LoanCompareViewModel
import androidx.lifecycle.ViewModelStoreOwner

class LoanCompareViewModelProvider(
    private val activity: ViewModelStoreOwner,
    private val qualifier: Qualifier?,
    private val parameters: (() -> Any?)?,
    private val scope: Scope
) : () -> ViewModelProvider.Factory {
  /**
   * Each call builds a new factory.
   */
  override fun invoke(): ViewModelProvider.Factory =
      ViewModelFactories.create(activity, LoanCompareViewModel::class, qualifier, parameters, null, scope)
}
