/*
 * Builds an AnimationResult from the scope's unqualified MainRepository and SupportRepository,
 * resolved in that order and passed to the constructor in the same order; injection parameters are
 * ignored.
 */
package o

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

import kotlin.jvm.internal.Lambda

internal object AnimationResultFactory : Lambda<AnimationResult>(2),
    Function2<Scope, ParametersHolder, AnimationResult> {
  override fun invoke(scope: Scope, params: ParametersHolder): AnimationResult =
      AnimationResult(scope.get<MainRepository>(MainRepository::class, null, null)
      as MainRepository,
      scope.get<SupportRepository>(SupportRepository::class, null, null)
      as SupportRepository)
}
