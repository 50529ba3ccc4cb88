package o

import id.melsano.core.utils.preference.PreferenceManager

internal object ExpandHorizontallyFactory : Function2<BinderContext, SaverInput, CountryFormState> {
  override fun invoke(scope: BinderContext, it: SaverInput): CountryFormState {
    val estimation = scope.get(null, ClassResolver.resolve(SpringEstimation::class.java), null) as SpringEstimation
    val damped = scope.get(null, ClassResolver.resolve(OverDampedEstimate::class.java), null) as OverDampedEstimate
    val manager = scope.get(null, ClassResolver.resolve(PreferenceManager::class.java), null) as PreferenceManager
    // Argument order differs from lookup order: the constructor takes manager first, then
    // estimation and damped.
    return CountryFormState(manager, estimation, damped)
  }
}
