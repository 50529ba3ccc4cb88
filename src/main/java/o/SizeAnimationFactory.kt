/*
 * Returns a new SizeAnimationModifier per call, needing no bindings from the scope and no
 * parameters.
 */
package o

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object SizeAnimationFactory : Function2<Scope, ParametersHolder, SizeAnimationModifier> {
  override fun invoke(scope: Scope, it: ParametersHolder): SizeAnimationModifier {
    return SizeAnimationModifier()
  }
}
