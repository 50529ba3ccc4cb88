/*
 * Creates a SpringEstimationV4 around the SpringEstimation that the calling Koin Scope resolves.
 * The lookup uses no qualifier and passes no extra parameters.
 */
package o

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

import kotlin.jvm.internal.Lambda

internal object CrossfadeLambda11 : Lambda<SpringEstimationV4>(2), fastMapIndexedNotNull<Scope, ParametersHolder, SpringEstimationV4> {
  override fun invoke(binderContext: Scope, it: ParametersHolder): SpringEstimationV4 {
    return SpringEstimationV4(
      binderContext.get<SpringEstimation>(SpringEstimation::class, null, null)
    )
  }
}
