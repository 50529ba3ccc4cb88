/*
 * Koin factory lambda that wraps the scope's unqualified MainRepository in an ImaginaryGetter,
 * constructing a new instance on every invoke call.
 */
package o

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

import kotlin.jvm.internal.Lambda

internal object ImaginaryGetterFactory : Lambda<ImaginaryGetter>(2),
    Function2<Scope, ParametersHolder, ImaginaryGetter> {
  override fun invoke(scope: Scope, params: ParametersHolder): ImaginaryGetter =
      ImaginaryGetter(scope.get<MainRepository>(MainRepository::class, null, null)
      as MainRepository)
}
