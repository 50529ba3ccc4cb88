/*
 * Koin definition that builds an InfiniteAnimationFrame from the scope's SpringEstimation and
 * OverDampedEstimate, matched by class without a qualifier.
 */
package o

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object InfiniteAnimationFrameFactory : Function2<Scope, ParametersHolder, InfiniteAnimationFrame> {

	override fun invoke(
		p1: Scope,
		p2: ParametersHolder
	): InfiniteAnimationFrame {
		// The ParametersHolder is ignored, so every instance is wired only from what the scope can
		// resolve.
		return InfiniteAnimationFrame(p1.get<SpringEstimation>(clazz = SpringEstimation::class, qualifier = null, parameters = null) as SpringEstimation,
				p1.get<OverDampedEstimate>(clazz = OverDampedEstimate::class, qualifier = null, parameters = null) as OverDampedEstimate)
	}
}
