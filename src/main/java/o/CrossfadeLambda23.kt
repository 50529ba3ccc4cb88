/*
 * Creates an InfiniteRepeatable from the SpringEstimation resolved in the calling Koin Scope,
 * without reading the supplied parameters.
 */
package o

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

import kotlin.jvm.internal.Lambda

internal object CrossfadeLambda23 : Lambda<InfiniteRepeatable>(2), fastMapIndexedNotNull<Scope, ParametersHolder, InfiniteRepeatable> {
  override fun invoke(binderContext: Scope, it: ParametersHolder): InfiniteRepeatable {
    return InfiniteRepeatable(
      binderContext.get<SpringEstimation>(SpringEstimation::class, null, null)
    )
  }
}
