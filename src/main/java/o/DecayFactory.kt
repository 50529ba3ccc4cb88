package o

import id.melsano.core.utils.preference.PreferenceManager

internal object DecayFactory : Function2<BinderContext, SaverInput, DecayWithManager> {
  override fun invoke(scope: BinderContext, it: SaverInput): DecayWithManager {
    val damped = scope.get(null, ClassResolver.resolve(OverDampedEstimate::class.java), null) as OverDampedEstimate
    // Resolved after OverDampedEstimate, and both lookups pass a null qualifier and null
    // parameters.
    val manager = scope.get(null, ClassResolver.resolve(PreferenceManager::class.java), null) as PreferenceManager
    return DecayWithManager(damped, manager)
  }
}
