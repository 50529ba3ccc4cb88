package o

/**
 * Produces a SimulationViewModel from the unqualified OverDampedEstimate binding and ignores the
 * parameters.
 */
internal object ShrinkHorizontallyFactory : Function2<BinderContext, SaverInput, SimulationViewModel> {
  override fun invoke(scope: BinderContext, it: SaverInput): SimulationViewModel {
    val damped = scope.get(null, ClassResolver.resolve(OverDampedEstimate::class.java), null) as OverDampedEstimate
    return SimulationViewModel(damped)
  }
}
