/*
 * Koin factory callback that builds an AnimationCreator from the scope's unqualified
 * MainRepository; the parameters holder it receives is never read.
 */
package o

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

import kotlin.jvm.internal.Lambda

internal object AnimationCreatorFactory : Lambda<AnimationCreator>(2),
    Function2<Scope, ParametersHolder, AnimationCreator> {
  override fun invoke(scope: Scope, params: ParametersHolder): AnimationCreator =
      AnimationCreator(scope.get<MainRepository>(MainRepository::class, null, null)
      as MainRepository)
}
