package o

/**
 * This factory has a single dependency and wraps the OverDampedEstimate binding in a DampedHolder.
 */
internal object DampedHolderFactory : Function2<BinderContext, SaverInput, DampedHolder> {
  override fun invoke(scope: BinderContext, it: SaverInput): DampedHolder {
    val damped = scope.get(null, ClassResolver.resolve(OverDampedEstimate::class.java), null) as OverDampedEstimate
    return DampedHolder(damped)
  }
}
