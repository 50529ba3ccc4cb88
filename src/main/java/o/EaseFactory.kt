/*
 * Koin definition that builds a new Ease from the scope's SpringEstimation, looked up by class
 * with no qualifier; the parameters are ignored.
 */
package o

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object EaseFactory : Function2<Scope, ParametersHolder, Ease> {

	override fun invoke(
		p1: Scope,
		p2: ParametersHolder
	): Ease {
		return Ease(p1.get<SpringEstimation>(clazz = SpringEstimation::class, qualifier = null, parameters = null) as SpringEstimation)
	}
}
