/*
 * Builds a DampedViewModel from the DampedEstimator resolved in the calling Koin Scope. The
 * ParametersHolder argument is never read.
 */
package o

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

import kotlin.jvm.internal.Lambda

internal object CrossfadeLambda103 : Lambda<DampedViewModel>(2), fastMapIndexedNotNull<Scope, ParametersHolder, DampedViewModel> {
  override fun invoke(binderContext: Scope, it: ParametersHolder): DampedViewModel {
    return DampedViewModel(
      binderContext.get<DampedEstimator>(DampedEstimator::class, null, null)
    )
  }
}
