/*
 * Builds a SpringDampedViewModel from the calling Koin Scope. The SpringEstimation comes first in
 * the constructor and the DampedEstimator second, both resolved unqualified.
 */
package o

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

import kotlin.jvm.internal.Lambda

internal object CrossfadeLambda19 : Lambda<SpringDampedViewModel>(2), fastMapIndexedNotNull<Scope, ParametersHolder, SpringDampedViewModel> {
  override fun invoke(binderContext: Scope, it: ParametersHolder): SpringDampedViewModel {
    return SpringDampedViewModel(
      binderContext.get<SpringEstimation>(SpringEstimation::class, null, null),
      binderContext.get<DampedEstimator>(DampedEstimator::class, null, null)
    )
  }
}
