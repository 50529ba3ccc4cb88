package o

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class PmpViewModelFactory(
  private val owner: ViewModelStoreOwner,
  private val qualifier: ScopeQualifier?,
  private val parameters: (() -> Any)?,
  private val scope: BinderContext,
) : () -> ViewModelProvider.Factory {

  override fun invoke(): ViewModelProvider.Factory =
    ViewModelFactories.create(owner, PmpLoadingViewModel::class, qualifier, parameters, null, scope)
}
