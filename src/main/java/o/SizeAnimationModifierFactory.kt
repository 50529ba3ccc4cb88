package o

/**
 * Returns SizeAnimationLiveData, built with no dependencies on each call.
 */
internal object SizeAnimationModifierFactory : Function2<ScopeHolder, InvokeArgument, SizeAnimationLiveData> {

	override fun invoke(
		p1: ScopeHolder,
		p2: InvokeArgument
	): SizeAnimationLiveData {
		return SizeAnimationLiveData()
	}
}
