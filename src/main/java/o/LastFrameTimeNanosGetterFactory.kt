/*
 * Builds a LastFrameTimeNanosGetter from the scope's SupportRepository alone, while
 * LastFrameTimeNanosSetterFactory resolves MainRepository instead; this object implements
 * ScopeDefinition rather than Function2.
 */
package o

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

import kotlin.jvm.internal.Lambda

internal object LastFrameTimeNanosGetterFactory : Lambda<LastFrameTimeNanosGetter>(2),
    ScopeDefinition<Scope, ParametersHolder, LastFrameTimeNanosGetter> {
  override fun invoke(scope: Scope, params: ParametersHolder): LastFrameTimeNanosGetter =
      LastFrameTimeNanosGetter(scope.get<SupportRepository>(SupportRepository::class, null, null)
      as SupportRepository)
}
