/*
 * Koin calls this factory to obtain an ExpandSpec. It wraps the unqualified SpringEstimation from
 * the given Scope.
 */
package o

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

import kotlin.jvm.internal.Lambda

internal object CrossfadeLambda22 : Lambda<ExpandSpec>(2), fastMapIndexedNotNull<Scope, ParametersHolder, ExpandSpec> {
  override fun invoke(binderContext: Scope, it: ParametersHolder): ExpandSpec {
    return ExpandSpec(
      binderContext.get<SpringEstimation>(SpringEstimation::class, null, null)
    )
  }
}
