/*
 * Creates a Component2 for Koin using only the scope's unqualified SupportRepository; the
 * ParametersHolder argument is passed in but never read.
 */
package o

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

import kotlin.jvm.internal.Lambda

internal object Component2Factory : Lambda<Component2>(2),
    Function2<Scope, ParametersHolder, Component2> {
  override fun invoke(scope: Scope, params: ParametersHolder): Component2 =
      Component2(scope.get<SupportRepository>(SupportRepository::class, null, null)
      as SupportRepository)
}
