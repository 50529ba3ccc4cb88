package o

import kotlin.jvm.internal.Lambda

internal object QuadraticFormulaFactory : Lambda<QuadraticFormula>(2),
    ScopeDefinition<BinderContext, SaverInput, QuadraticFormula> {
  /**
   * Throws at the cast if the MainRepository binding resolves to another type.
   */
  override fun invoke(scope: BinderContext, params: SaverInput): QuadraticFormula =
      QuadraticFormula(scope.get(null, MainRepository::class, null)
      as MainRepository)
}
