/*
 * Koin definition that resolves an OverDampedEstimate from the scope and wraps it in a new
 * EaseInQuint; supplied parameters play no part.
 */
package o

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object EaseInQuintFactory : Function2<Scope, ParametersHolder, EaseInQuint> {

	override fun invoke(
		p1: Scope,
		p2: ParametersHolder
	): EaseInQuint {
		return EaseInQuint(p1.get<OverDampedEstimate>(clazz = OverDampedEstimate::class, qualifier = null, parameters = null) as OverDampedEstimate)
	}
}
