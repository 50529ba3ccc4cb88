/*
 * Supplies a ViewModelProvider.Factory for ComplexQuadraticFormula on demand. invoke passes the
 * stored owner, qualifier, parameters and scope to resolveViewModel, with null as its fifth
 * argument.
 */
package app

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class ComplexQuadraticFormulaFactory constructor(
  private val viewModelStoreOwner: ViewModelStoreOwner,
  private val qualifier: Qualifier?,
  private val parameters: ParametersDefinition?,
  private val scope: BinderContext,
) : Function0<ViewModelProvider.Factory> {

  override fun invoke(): ViewModelProvider.Factory {
      // The class keeps no result, so every invoke calls resolveViewModel again.
      return resolveViewModel(
          viewModelStoreOwner,
          ComplexQuadraticFormula::class,
          qualifier,
          parameters,
          null,
          scope,
      )
  }
}
