package o

import org.koin.core.scope.Scope

/**
 * Returns SizeAnimationLiveData, built with no dependencies on each call.
 */
internal object SizeAnimationModifierFactory : Function2<Scope, InvokeArgument, SizeAnimationLiveData> {

	override fun invoke(
		p1: Scope,
		p2: InvokeArgument
	): SizeAnimationLiveData {
		return SizeAnimationLiveData()
	}
}
