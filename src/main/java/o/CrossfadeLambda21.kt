/*
 * Builds a SpringDampedPair from the calling Koin Scope. It passes the SpringEstimation first and
 * the DampedEstimator second, each resolved without qualifier or parameters.
 */
package o

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

import kotlin.jvm.internal.Lambda

internal object CrossfadeLambda21 : Lambda<SpringDampedPair>(2), fastMapIndexedNotNull<Scope, ParametersHolder, SpringDampedPair> {
  override fun invoke(binderContext: Scope, it: ParametersHolder): SpringDampedPair {
    return SpringDampedPair(
      binderContext.get<SpringEstimation>(SpringEstimation::class, null, null),
      binderContext.get<DampedEstimator>(DampedEstimator::class, null, null)
    )
  }
}
