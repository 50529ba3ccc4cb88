package o

internal object EaseOutCubicFactory : Function2<ScopeHolder, InvokeArgument, EaseOutCubic> {

	override fun invoke(
		p1: ScopeHolder,
		p2: InvokeArgument
	): EaseOutCubic {
		// SpringEstimation is resolved first; a failed cast there skips the second lookup.
		return EaseOutCubic(p1.get(parameters = null, clazz = SpringEstimation::class,qualifier = null) as SpringEstimation,
				p1.get(parameters = null, clazz = OverDampedEstimate::class,qualifier = null) as OverDampedEstimate)
	}
}
