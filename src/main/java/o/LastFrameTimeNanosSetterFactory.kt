/*
 * Koin callback that produces a LastFrameTimeNanosSetter from the scope's unqualified
 * MainRepository; the Lambda base is given arity two, matching the scope and parameters arguments.
 */
package o

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

import kotlin.jvm.internal.Lambda

internal object LastFrameTimeNanosSetterFactory : Lambda<LastFrameTimeNanosSetter>(2),
    ScopeDefinition<Scope, ParametersHolder, LastFrameTimeNanosSetter> {
  override fun invoke(scope: Scope, params: ParametersHolder): LastFrameTimeNanosSetter =
      LastFrameTimeNanosSetter(scope.get<MainRepository>(MainRepository::class, null, null)
      as MainRepository)
}
