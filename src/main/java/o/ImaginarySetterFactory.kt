package o

import kotlin.jvm.internal.Lambda

internal object ImaginarySetterFactory : Lambda<ImaginarySetter>(2),
    ScopeDefinition<BinderContext, SaverInput, ImaginarySetter> {
  /**
   * Creates a new ImaginarySetter per call; this object holds no state.
   */
  override fun invoke(scope: BinderContext, params: SaverInput): ImaginarySetter =
      ImaginarySetter(scope.get(null, MainRepository::class, null)
      as MainRepository)
}
