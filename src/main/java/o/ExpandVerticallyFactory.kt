package o

import id.melsano.core.utils.preference.PreferenceManager

/**
 * Yields a PreferenceFormState without ever reading the SaverInput argument, so callers may pass
 * any parameters.
 */
internal object ExpandVerticallyFactory : Function2<BinderContext, SaverInput, PreferenceFormState> {
  override fun invoke(scope: BinderContext, it: SaverInput): PreferenceFormState {
    val damped = scope.get(null, ClassResolver.resolve(OverDampedEstimate::class.java), null) as OverDampedEstimate
    val manager = scope.get(null, ClassResolver.resolve(PreferenceManager::class.java), null) as PreferenceManager
    return PreferenceFormState(damped, manager)
  }
}
