package o

import kotlin.jvm.internal.Lambda

internal object DecayAnimationSpecFactory : Lambda<DecayAnimationSpecImpl>(2),
    ScopeDefinition<BinderContext, SaverInput, DecayAnimationSpecImpl> {
  /**
   * Every call constructs a fresh DecayAnimationSpecImpl around the scope's MainRepository.
   */
  override fun invoke(scope: BinderContext, params: SaverInput): DecayAnimationSpecImpl =
      DecayAnimationSpecImpl(scope.get(null, MainRepository::class, null)
      as MainRepository)
}
