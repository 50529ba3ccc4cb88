package o

internal object InfiniteAnimationFrameFactory : Function2<ScopeHolder, InvokeArgument, InfiniteAnimationFrame> {

	override fun invoke(
		p1: ScopeHolder,
		p2: InvokeArgument
	): InfiniteAnimationFrame {
		// Both lookups pass no qualifier or parameters; each call builds a new frame.
		return InfiniteAnimationFrame(p1.get(parameters = null, clazz = SpringEstimation::class,qualifier = null) as SpringEstimation,
				p1.get(parameters = null, clazz = OverDampedEstimate::class,qualifier = null) as OverDampedEstimate)
	}
}
