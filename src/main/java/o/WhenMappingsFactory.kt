package o

internal object WhenMappingsFactory : Function2<BinderContext, SaverInput, DampedSpringHolder> {
  override fun invoke(scope: BinderContext, it: SaverInput): DampedSpringHolder {
    // The constructor takes SpringEstimation first, matching this lookup order, then
    // OverDampedEstimate.
    val estimation = scope.get(null, ClassResolver.resolve(SpringEstimation::class.java), null) as SpringEstimation
    val damped = scope.get(null, ClassResolver.resolve(OverDampedEstimate::class.java), null) as OverDampedEstimate
    return DampedSpringHolder(estimation, damped)
  }
}
