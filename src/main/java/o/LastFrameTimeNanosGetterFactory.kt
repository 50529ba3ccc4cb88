package o

import kotlin.jvm.internal.Lambda

internal object LastFrameTimeNanosGetterFactory : Lambda<LastFrameTimeNanosGetter>(2),
    ScopeDefinition<BinderContext, SaverInput, LastFrameTimeNanosGetter> {
  /**
   * Unlike the setter factory, this depends on SupportRepository, not MainRepository.
   */
  override fun invoke(scope: BinderContext, params: SaverInput): LastFrameTimeNanosGetter =
      LastFrameTimeNanosGetter(scope.get(null, SupportRepository::class, null)
      as SupportRepository)
}
