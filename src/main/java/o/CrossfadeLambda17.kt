/*
 * Creates a ViewModelState from the SpringEstimation resolved in the calling Koin Scope, without
 * reading the supplied ParametersHolder.
 */
package o

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

import kotlin.jvm.internal.Lambda

internal object CrossfadeLambda17 : Lambda<ViewModelState>(2), fastMapIndexedNotNull<Scope, ParametersHolder, ViewModelState> {
  override fun invoke(binderContext: Scope, it: ParametersHolder): ViewModelState {
    return ViewModelState(
      binderContext.get<SpringEstimation>(SpringEstimation::class, null, null)
    )
  }
}
