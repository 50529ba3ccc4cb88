package o

import kotlin.jvm.internal.Lambda

internal object SizeAnimDataFactory : Lambda<AnimData>(2),
    ScopeDefinition<BinderContext, SaverInput, AnimData> {
  /**
   * Produces plain AnimData; the Size prefix appears only in this factory's name.
   */
  override fun invoke(scope: BinderContext, params: SaverInput): AnimData =
      AnimData(scope.get(null, MainRepository::class, null)
      as MainRepository)
}
