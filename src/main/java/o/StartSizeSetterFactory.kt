/*
 * Builds a StartSizeSetter whose only dependency is the scope's unqualified SupportRepository; the
 * ParametersHolder argument is present to fit the definition signature but is ignored.
 */
package o

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

import kotlin.jvm.internal.Lambda

internal object StartSizeSetterFactory : Lambda<StartSizeSetter>(2),
    ScopeDefinition<Scope, ParametersHolder, StartSizeSetter> {
  override fun invoke(scope: Scope, params: ParametersHolder): StartSizeSetter =
      StartSizeSetter(scope.get<SupportRepository>(SupportRepository::class, null, null)
      as SupportRepository)
}
