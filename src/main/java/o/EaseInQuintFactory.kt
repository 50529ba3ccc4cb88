package o

internal object EaseInQuintFactory : Function2<ScopeHolder, InvokeArgument, EaseInQuint> {

	override fun invoke(
		p1: ScopeHolder,
		p2: InvokeArgument
	): EaseInQuint {
		// Needs only OverDampedEstimate; each call constructs a fresh EaseInQuint.
		return EaseInQuint(p1.get(parameters = null, clazz = OverDampedEstimate::class,qualifier = null) as OverDampedEstimate)
	}
}
