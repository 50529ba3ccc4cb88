/*
 * Builds an EndReason from the MainRepository resolved in the calling scope with no qualifier;
 * injection parameters are not consulted.
 */
package o

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

import kotlin.jvm.internal.Lambda

internal object EndReasonFactory : Lambda<EndReason>(2),
    Function2<Scope, ParametersHolder, EndReason> {
  override fun invoke(scope: Scope, params: ParametersHolder): EndReason =
      EndReason(scope.get<MainRepository>(MainRepository::class, null, null)
      as MainRepository)
}
