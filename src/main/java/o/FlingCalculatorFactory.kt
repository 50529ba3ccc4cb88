package o

/**
 * Each invocation constructs a new FlingCalculator around the resolved OverDampedEstimate.
 */
internal object FlingCalculatorFactory : Function2<BinderContext, SaverInput, FlingCalculator> {
  override fun invoke(scope: BinderContext, it: SaverInput): FlingCalculator {
    val damped = scope.get(null, ClassResolver.resolve(OverDampedEstimate::class.java), null) as OverDampedEstimate
    return FlingCalculator(damped)
  }
}
