package o

import kotlin.jvm.internal.Lambda

/**
 * Stateless singleton; the Lambda arity of 2 matches invoke's two parameters.
 */
internal object CubicBezierEasingFactory : Lambda<CubicBezierEasing>(2),
    ScopeDefinition<BinderContext, SaverInput, CubicBezierEasing> {
  override fun invoke(scope: BinderContext, params: SaverInput): CubicBezierEasing =
      CubicBezierEasing(scope.get(null, MainRepository::class, null)
      as MainRepository)
}
