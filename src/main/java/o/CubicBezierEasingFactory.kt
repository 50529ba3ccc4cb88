/*
 * Koin factory lambda of arity two that builds a CubicBezierEasing around the scope's default
 * MainRepository and ignores any injection parameters.
 */
package o

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

import kotlin.jvm.internal.Lambda

internal object CubicBezierEasingFactory : Lambda<CubicBezierEasing>(2),
    Function2<Scope, ParametersHolder, CubicBezierEasing> {
  override fun invoke(scope: Scope, params: ParametersHolder): CubicBezierEasing =
      CubicBezierEasing(scope.get<MainRepository>(MainRepository::class, null, null)
      as MainRepository)
}
