package o

internal object EaseInSineFactory : Function2<ScopeHolder, InvokeArgument, EaseInSine> {

	override fun invoke(
		p1: ScopeHolder,
		p2: InvokeArgument
	): EaseInSine {
		// OverDampedEstimate resolves before DragGestureDetector; either cast throws on null or
		// wrong type.
		return EaseInSine(p1.get(parameters = null, clazz = OverDampedEstimate::class,qualifier = null) as OverDampedEstimate,
				p1.get(parameters = null, clazz = DragGestureDetector::class,qualifier = null) as DragGestureDetector)
	}
}
