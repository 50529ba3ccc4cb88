/*
 * Koin definition that builds an EaseOutCubic from SpringEstimation and OverDampedEstimate, both
 * resolved from the same scope.
 */
package o

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object EaseOutCubicFactory : Function2<Scope, ParametersHolder, EaseOutCubic> {

	override fun invoke(
		p1: Scope,
		p2: ParametersHolder
	): EaseOutCubic {
		// The arguments are positional, so SpringEstimation must fill the first constructor slot
		// and OverDampedEstimate the second.
		return EaseOutCubic(p1.get<SpringEstimation>(clazz = SpringEstimation::class, qualifier = null, parameters = null) as SpringEstimation,
				p1.get<OverDampedEstimate>(clazz = OverDampedEstimate::class, qualifier = null, parameters = null) as OverDampedEstimate)
	}
}
