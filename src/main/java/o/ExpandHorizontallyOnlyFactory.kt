package o

/**
 * Builds a CountryListState from OverDampedEstimate alone, unlike the three-dependency
 * CountryFormState.
 */
internal object ExpandHorizontallyOnlyFactory : Function2<BinderContext, SaverInput, CountryListState> {
  override fun invoke(scope: BinderContext, it: SaverInput): CountryListState {
    val damped = scope.get(null, ClassResolver.resolve(OverDampedEstimate::class.java), null) as OverDampedEstimate
    return CountryListState(damped)
  }
}
