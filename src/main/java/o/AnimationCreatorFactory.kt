package o

import kotlin.jvm.internal.Lambda

internal object AnimationCreatorFactory : Lambda<AnimationCreator>(2),
    ScopeDefinition<BinderContext, SaverInput, AnimationCreator> {
  /**
   * Lambda(2) arity mirrors invoke's scope and params parameters.
   */
  override fun invoke(scope: BinderContext, params: SaverInput): AnimationCreator =
      AnimationCreator(scope.get(null, MainRepository::class, null)
      as MainRepository)
}
