package o

internal object EaseInOutQuadFactory : Function2<ScopeHolder, InvokeArgument, EaseInOutQuad> {

	override fun invoke(
		p1: ScopeHolder,
		p2: InvokeArgument
	): EaseInOutQuad {
		// A null or wrongly typed SpringEstimation makes this cast throw.
		return EaseInOutQuad(p1.get(parameters = null, clazz = SpringEstimation::class,qualifier = null) as SpringEstimation)
	}
}
