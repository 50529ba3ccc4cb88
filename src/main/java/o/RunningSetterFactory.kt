/*
 * Koin definition body that resolves the unqualified MainRepository from the scope and hands it to
 * a new RunningSetter.
 */
package o

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

import kotlin.jvm.internal.Lambda

internal object RunningSetterFactory : Lambda<RunningSetter>(2),
    ScopeDefinition<Scope, ParametersHolder, RunningSetter> {
  override fun invoke(scope: Scope, params: ParametersHolder): RunningSetter =
      RunningSetter(scope.get<MainRepository>(MainRepository::class, null, null)
      as MainRepository)
}
