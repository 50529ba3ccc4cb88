/*
 * Despite the object's name, it yields a plain AnimData built from the scope's MainRepository;
 * parameters passed to the definition are unused.
 */
package o

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

import kotlin.jvm.internal.Lambda

internal object SizeAnimDataFactory : Lambda<AnimData>(2),
    ScopeDefinition<Scope, ParametersHolder, AnimData> {
  override fun invoke(scope: Scope, params: ParametersHolder): AnimData =
      AnimData(scope.get<MainRepository>(MainRepository::class, null, null)
      as MainRepository)
}
