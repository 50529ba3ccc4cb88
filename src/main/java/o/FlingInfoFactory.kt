package o

import id.melsano.core.utils.preference.PreferenceManager

/**
 * Needs both the OverDampedEstimate and PreferenceManager bindings; the unused SaverInput exists
 * only to satisfy Function2.
 */
internal object FlingInfoFactory : Function2<BinderContext, SaverInput, FlingInfo> {
  override fun invoke(scope: BinderContext, it: SaverInput): FlingInfo {
    val damped = scope.get(null, ClassResolver.resolve(OverDampedEstimate::class.java), null) as OverDampedEstimate
    val manager = scope.get(null, ClassResolver.resolve(PreferenceManager::class.java), null) as PreferenceManager
    return FlingInfo(damped, manager)
  }
}
