/*
 * Koin definition that creates an EaseInQuad from the scope's OverDampedEstimate, looked up by
 * class only; the ParametersHolder is ignored.
 */
package o

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object EaseInQuadFactory : Function2<Scope, ParametersHolder, EaseInQuad> {

	override fun invoke(
		p1: Scope,
		p2: ParametersHolder
	): EaseInQuad {
		return EaseInQuad(p1.get<OverDampedEstimate>(clazz = OverDampedEstimate::class, qualifier = null, parameters = null) as OverDampedEstimate)
	}
}
