/*
 * Koin definition that produces an EaseInSine from the scope's OverDampedEstimate and
 * DragGestureDetector.
 */
package o

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object EaseInSineFactory : Function2<Scope, ParametersHolder, EaseInSine> {

	override fun invoke(
		p1: Scope,
		p2: ParametersHolder
	): EaseInSine {
		// Both are fetched by class with no qualifier, in constructor order; if either type cannot
		// be resolved, Koin throws.
		return EaseInSine(p1.get<OverDampedEstimate>(clazz = OverDampedEstimate::class, qualifier = null, parameters = null) as OverDampedEstimate,
				p1.get<DragGestureDetector>(clazz = DragGestureDetector::class, qualifier = null, parameters = null) as DragGestureDetector)
	}
}
