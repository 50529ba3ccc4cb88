/*
 * Koin invokes this two-argument factory to obtain a TargetOffsetByState. It constructs the object
 * from the scope's unqualified SpringEstimation.
 */
package o

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

import kotlin.jvm.internal.Lambda

internal object CrossfadeLambda16 : Lambda<TargetOffsetByState>(2), fastMapIndexedNotNull<Scope, ParametersHolder, TargetOffsetByState> {
  override fun invoke(binderContext: Scope, it: ParametersHolder): TargetOffsetByState {
    return TargetOffsetByState(
      binderContext.get<SpringEstimation>(SpringEstimation::class, null, null)
    )
  }
}
