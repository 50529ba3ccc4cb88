package o

internal object EaseFactory : Function2<ScopeHolder, InvokeArgument, Ease> {

	override fun invoke(
		p1: ScopeHolder,
		p2: InvokeArgument
	): Ease {
		// Each call builds a new Ease from the unqualified SpringEstimation.
		return Ease(p1.get(parameters = null, clazz = SpringEstimation::class,qualifier = null) as SpringEstimation)
	}
}
