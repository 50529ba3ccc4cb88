/*
 * Factory that returns a SizeTransformImpl wired with SpringEstimation and OverDampedEstimate from
 * the scope, both looked up by class with no qualifier; p2 is unused.
 */
package o

import org.koin.core.scope.Scope

internal object SizeTransformFactory : Function2<Scope, InvokeArgument, SizeTransformImpl> {

	override fun invoke(
		p1: Scope,
		p2: InvokeArgument
	): SizeTransformImpl {
		return SizeTransformImpl(p1.get(parameters = null, clazz = SpringEstimation::class,qualifier = null) as SpringEstimation,
				p1.get(parameters = null, clazz = OverDampedEstimate::class,qualifier = null) as OverDampedEstimate)
	}
}
