/*
 * Creates an ImaginarySetter from the MainRepository found in the given scope without a qualifier;
 * the parameters holder handed to invoke is ignored.
 */
package o

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

import kotlin.jvm.internal.Lambda

internal object ImaginarySetterFactory : Lambda<ImaginarySetter>(2),
    Function2<Scope, ParametersHolder, ImaginarySetter> {
  override fun invoke(scope: Scope, params: ParametersHolder): ImaginarySetter =
      ImaginarySetter(scope.get<MainRepository>(MainRepository::class, null, null)
      as MainRepository)
}
