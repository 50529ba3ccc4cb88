/*
 * Constructs a QuadraticFormula around the scope's default MainRepository whenever Koin invokes
 * this definition; parameters supplied at injection time are dropped.
 */
package o

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

import kotlin.jvm.internal.Lambda

internal object QuadraticFormulaFactory : Lambda<QuadraticFormula>(2),
    ScopeDefinition<Scope, ParametersHolder, QuadraticFormula> {
  override fun invoke(scope: Scope, params: ParametersHolder): QuadraticFormula =
      QuadraticFormula(scope.get<MainRepository>(MainRepository::class, null, null)
      as MainRepository)
}
