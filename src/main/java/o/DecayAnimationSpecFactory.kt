/*
 * Supplies Koin with a DecayAnimationSpecImpl built from the scope's MainRepository; if no
 * MainRepository definition is registered, the lookup throws before the constructor runs.
 */
package o

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

import kotlin.jvm.internal.Lambda

internal object DecayAnimationSpecFactory : Lambda<DecayAnimationSpecImpl>(2),
    Function2<Scope, ParametersHolder, DecayAnimationSpecImpl> {
  override fun invoke(scope: Scope, params: ParametersHolder): DecayAnimationSpecImpl =
      DecayAnimationSpecImpl(scope.get<MainRepository>(MainRepository::class, null, null)
      as MainRepository)
}
