package o

import kotlin.jvm.internal.Lambda

internal object TimesFactory : Lambda<Times>(2),
    ScopeDefinition<BinderContext, SaverInput, Times> {
  /**
   * The cast throws if MainRepository's binding yields an incompatible type.
   */
  override fun invoke(scope: BinderContext, params: SaverInput): Times =
      Times(scope.get(null, MainRepository::class, null)
      as MainRepository)
}
