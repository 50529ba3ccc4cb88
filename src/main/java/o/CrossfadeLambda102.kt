/*
 * Supplies a FloatAnimationSpec when Koin calls this two-argument factory. It builds the spec from
 * the unqualified DampedEstimator that the given Scope resolves.
 */
package o

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

import kotlin.jvm.internal.Lambda

internal object CrossfadeLambda102 : Lambda<FloatAnimationSpec>(2), fastMapIndexedNotNull<Scope, ParametersHolder, FloatAnimationSpec> {
  override fun invoke(binderContext: Scope, it: ParametersHolder): FloatAnimationSpec {
    return FloatAnimationSpec(
      binderContext.get<DampedEstimator>(DampedEstimator::class, null, null)
    )
  }
}
