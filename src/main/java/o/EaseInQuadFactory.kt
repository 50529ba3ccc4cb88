package o

internal object EaseInQuadFactory : Function2<ScopeHolder, InvokeArgument, EaseInQuad> {

	override fun invoke(
		p1: ScopeHolder,
		p2: InvokeArgument
	): EaseInQuad {
		// A null or other-typed OverDampedEstimate makes this cast throw.
		return EaseInQuad(p1.get(parameters = null, clazz = OverDampedEstimate::class,qualifier = null) as OverDampedEstimate)
	}
}
