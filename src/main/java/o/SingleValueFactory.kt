package o

/**
 * Resolves OverDampedEstimate without a qualifier or parameters and wraps it in a
 * SingleValueAnimation.
 */
internal object SingleValueFactory : Function2<BinderContext, SaverInput, SingleValueAnimation> {
  override fun invoke(scope: BinderContext, it: SaverInput): SingleValueAnimation {
    val damped = scope.get(null, ClassResolver.resolve(OverDampedEstimate::class.java), null) as OverDampedEstimate
    return SingleValueAnimation(damped)
  }
}
