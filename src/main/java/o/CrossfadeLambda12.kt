/*
 * Koin calls this factory with a Scope and parameters. It returns a new AnimationVector4D wrapping
 * the scope's unqualified DampedEstimator.
 */
package o

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

import kotlin.jvm.internal.Lambda

internal object CrossfadeLambda12 : Lambda<AnimationVector4D>(2), fastMapIndexedNotNull<Scope, ParametersHolder, AnimationVector4D> {
  override fun invoke(binderContext: Scope, it: ParametersHolder): AnimationVector4D {
    return AnimationVector4D(
      binderContext.get<DampedEstimator>(DampedEstimator::class, null, null)
    )
  }
}
