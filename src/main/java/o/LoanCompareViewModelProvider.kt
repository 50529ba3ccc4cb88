package o

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class LoanCompareViewModelProvider(
    private val activity: ViewModelStoreOwner,
    private val qualifier: ViewModelQualifier?,
    private val parameters: (() -> Any?)?,
    private val scope: DependencyScope
) : () -> ViewModelProvider.Factory {
  /**
   * Builds a factory for LoanCompareViewModel from the given qualifier, parameters and scope.
   */
  override fun invoke(): ViewModelProvider.Factory =
      LoanViewUtils.viewModelFactory(activity, LoanCompareViewModel::class, qualifier, parameters, null, scope)
}
