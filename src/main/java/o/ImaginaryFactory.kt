package o

internal object ImaginaryFactory : Function2<ScopeHolder, InvokeArgument, Imaginary> {

	override fun invoke(
		p1: ScopeHolder,
		p2: InvokeArgument
	): Imaginary {
		// No dependencies are resolved, so p1 is never consulted here.
		return Imaginary()
	}
}
