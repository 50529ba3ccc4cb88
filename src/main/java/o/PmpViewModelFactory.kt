/*
 * Produces ViewModelProvider.Factory instances for PmpLoadingViewModel on demand. ViewModelLazy
 * calls it when the view model is first accessed.
 */
package o

import app.PmpLoadingViewModel
import org.koin.core.scope.Scope
import org.koin.core.qualifier.Qualifier

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class PmpViewModelFactory(
  private val owner: ViewModelStoreOwner,
  private val qualifier: Qualifier?,
  private val parameters: (() -> Any)?,
  private val scope: Scope,
) : () -> ViewModelProvider.Factory {

  /**
   * Forwards owner, qualifier, parameters and the Koin scope, passing null in the fifth slot.
   */
  override fun invoke(): ViewModelProvider.Factory =
    ViewModelFactories.create(owner, PmpLoadingViewModel::class, qualifier, parameters, null, scope)
}
