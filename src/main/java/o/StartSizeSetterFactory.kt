package o

import kotlin.jvm.internal.Lambda

internal object StartSizeSetterFactory : Lambda<StartSizeSetter>(2),
    ScopeDefinition<BinderContext, SaverInput, StartSizeSetter> {
  /**
   * Needs only SupportRepository; MainRepository is never looked up here.
   */
  override fun invoke(scope: BinderContext, params: SaverInput): StartSizeSetter =
      StartSizeSetter(scope.get(null, SupportRepository::class, null)
      as SupportRepository)
}
