package o

import id.melsano.core.utils.preference.PreferenceManager

/**
 * Resolves two unqualified bindings, and each cast throws ClassCastException if a binding has
 * another type.
 */
internal object FadeFactory : Function2<BinderContext, SaverInput, FadeWithManager> {
  override fun invoke(scope: BinderContext, it: SaverInput): FadeWithManager {
    val damped = scope.get(null, ClassResolver.resolve(OverDampedEstimate::class.java), null) as OverDampedEstimate
    val manager = scope.get(null, ClassResolver.resolve(PreferenceManager::class.java), null) as PreferenceManager
    return FadeWithManager(damped, manager)
  }
}
