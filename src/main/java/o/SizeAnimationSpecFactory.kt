/*
 * Factory that builds a SizeAnimationSpec from the scope's SpringEstimation and
 * OverDampedEstimate; the InvokeArgument passed as p2 is never read.
 */
package o

import org.koin.core.scope.Scope

internal object SizeAnimationSpecFactory : Function2<Scope, InvokeArgument, SizeAnimationSpec> {

	override fun invoke(
		p1: Scope,
		p2: InvokeArgument
	): SizeAnimationSpec {
		return SizeAnimationSpec(p1.get(parameters = null, clazz = SpringEstimation::class,qualifier = null) as SpringEstimation,
				p1.get(parameters = null, clazz = OverDampedEstimate::class,qualifier = null) as OverDampedEstimate)
	}
}
