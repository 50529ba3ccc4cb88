/*
 * Koin definition that constructs an EaseOutBounce from one OverDampedEstimate taken out of the
 * scope by class; nothing from the parameter holder is used.
 */
package o

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object EaseOutBounceFactory : Function2<Scope, ParametersHolder, EaseOutBounce> {

	override fun invoke(
		p1: Scope,
		p2: ParametersHolder
	): EaseOutBounce {
		return EaseOutBounce(p1.get<OverDampedEstimate>(clazz = OverDampedEstimate::class, qualifier = null, parameters = null) as OverDampedEstimate)
	}
}
