package o

import kotlin.jvm.internal.Lambda

internal object LastFrameTimeNanosSetterFactory : Lambda<LastFrameTimeNanosSetter>(2),
    ScopeDefinition<BinderContext, SaverInput, LastFrameTimeNanosSetter> {
  /**
   * Built from MainRepository alone; a wrong binding type throws at the cast.
   */
  override fun invoke(scope: BinderContext, params: SaverInput): LastFrameTimeNanosSetter =
      LastFrameTimeNanosSetter(scope.get(null, MainRepository::class, null)
      as MainRepository)
}
