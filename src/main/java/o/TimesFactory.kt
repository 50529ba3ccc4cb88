/*
 * Koin definition lambda that creates a Times instance from the MainRepository resolved in the
 * supplied scope, without a qualifier or parameters.
 */
package o

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

import kotlin.jvm.internal.Lambda

internal object TimesFactory : Lambda<Times>(2),
    ScopeDefinition<Scope, ParametersHolder, Times> {
  override fun invoke(scope: Scope, params: ParametersHolder): Times =
      Times(scope.get<MainRepository>(MainRepository::class, null, null)
      as MainRepository)
}
