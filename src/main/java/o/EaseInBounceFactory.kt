package o

/**
 * Builds an EaseInBounce from the unqualified OverDampedEstimate binding and ignores the
 * parameters.
 */
internal object EaseInBounceFactory : Function2<BinderContext, SaverInput, EaseInBounce> {
  override fun invoke(scope: BinderContext, it: SaverInput): EaseInBounce {
    val damped = scope.get(null, ClassResolver.resolve(OverDampedEstimate::class.java), null) as OverDampedEstimate
    return EaseInBounce(damped)
  }
}
