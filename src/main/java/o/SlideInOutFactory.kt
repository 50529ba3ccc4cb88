/*
 * Despite the object's name, it returns a MutationViewModel built from the scope's
 * SpringEstimation and OverDampedEstimate; the InvokeArgument goes unread and every call
 * constructs a fresh instance.
 */
package o

import org.koin.core.scope.Scope

internal object SlideInOutFactory : Function2<Scope, InvokeArgument, MutationViewModel> {

	override fun invoke(
		p1: Scope,
		p2: InvokeArgument
	): MutationViewModel {
		return MutationViewModel(p1.get(parameters = null, clazz = SpringEstimation::class,qualifier = null) as SpringEstimation,
				p1.get(parameters = null, clazz = OverDampedEstimate::class,qualifier = null) as OverDampedEstimate)
	}
}
