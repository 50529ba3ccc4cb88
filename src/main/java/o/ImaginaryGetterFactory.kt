package o

import kotlin.jvm.internal.Lambda

internal object ImaginaryGetterFactory : Lambda<ImaginaryGetter>(2),
    ScopeDefinition<BinderContext, SaverInput, ImaginaryGetter> {
  /**
   * Resolves the same MainRepository binding as the ImaginarySetter factory.
   */
  override fun invoke(scope: BinderContext, params: SaverInput): ImaginaryGetter =
      ImaginaryGetter(scope.get(null, MainRepository::class, null)
      as MainRepository)
}
