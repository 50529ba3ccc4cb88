package o

internal object EaseOutBounceFactory : Function2<ScopeHolder, InvokeArgument, EaseOutBounce> {

	override fun invoke(
		p1: ScopeHolder,
		p2: InvokeArgument
	): EaseOutBounce {
		// Parameters and qualifier are null, so only the type selects the dependency.
		return EaseOutBounce(p1.get(parameters = null, clazz = OverDampedEstimate::class,qualifier = null) as OverDampedEstimate)
	}
}
