package o

import kotlin.jvm.internal.Lambda

internal object AnimationResultFactory : Lambda<AnimationResult>(2),
    ScopeDefinition<BinderContext, SaverInput, AnimationResult> {
  /**
   * Arguments evaluate left to right, so MainRepository resolves before SupportRepository.
   */
  override fun invoke(scope: BinderContext, params: SaverInput): AnimationResult =
      AnimationResult(scope.get(null, MainRepository::class, null)
      as MainRepository,
      scope.get(null, SupportRepository::class, null)
      as SupportRepository)
}
