package o

import id.melsano.core.utils.preference.PreferenceManager

internal object ExpandShrinkOffsetFactory : Function2<BinderContext, SaverInput, ExpandShrinkOffset> {
  override fun invoke(scope: BinderContext, it: SaverInput): ExpandShrinkOffset {
    // The lookups run in order, so if resolving OverDampedEstimate throws, PreferenceManager is
    // never requested.
    val damped = scope.get(null, ClassResolver.resolve(OverDampedEstimate::class.java), null) as OverDampedEstimate
    val manager = scope.get(null, ClassResolver.resolve(PreferenceManager::class.java), null) as PreferenceManager
    return ExpandShrinkOffset(damped, manager)
  }
}
