package o

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Supplies a ScreenViewModel factory lazily; each invoke call builds it again from the stored
 * arguments.
 */
class ViewModelFactoryLambda(
  private val owner: ViewModelStoreOwner,
  private val qualifier: Qualifier?,
  private val parameters: () -> Any?,
  private val scope: ScopeHolder,
) : () -> ViewModelProvider.Factory {

  override fun invoke(): ViewModelProvider.Factory =
    ImageLoader.createViewModel(owner, ScreenViewModel::class, qualifier, parameters, null, scope)

}
