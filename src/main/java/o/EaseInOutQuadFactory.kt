/*
 * Koin definition that returns a new EaseInOutQuad on every call, with its single SpringEstimation
 * dependency taken from the scope; p2 goes unused.
 */
package o

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object EaseInOutQuadFactory : Function2<Scope, ParametersHolder, EaseInOutQuad> {

	override fun invoke(
		p1: Scope,
		p2: ParametersHolder
	): EaseInOutQuad {
		return EaseInOutQuad(p1.get<SpringEstimation>(clazz = SpringEstimation::class, qualifier = null, parameters = null) as SpringEstimation)
	}
}
