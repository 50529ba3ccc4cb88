package o

/**
 * Produces a DensityEstimate from the OverDampedEstimate binding and ignores the SaverInput.
 */
internal object DensityFactory : Function2<BinderContext, SaverInput, DensityEstimate> {
  override fun invoke(scope: BinderContext, it: SaverInput): DensityEstimate {
    val damped = scope.get(null, ClassResolver.resolve(OverDampedEstimate::class.java), null) as OverDampedEstimate
    return DensityEstimate(damped)
  }
}
