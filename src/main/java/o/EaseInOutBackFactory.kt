package o

import id.melsano.core.utils.RSA
import id.melsano.core.utils.preference.PreferenceManager

internal object EaseInOutBackFactory : Function2<ScopeHolder, InvokeArgument, EaseInOutBack> {

	override fun invoke(
		p1: ScopeHolder,
		p2: InvokeArgument
	): EaseInOutBack {
		// Lookups run left to right in constructor order; the first failing lookup or cast stops
		// construction.
		return EaseInOutBack(p1.get(parameters = null, clazz = SpringEstimation::class,qualifier = null) as SpringEstimation,
				p1.get(parameters = null, clazz = PreferenceManager::class,qualifier = null) as PreferenceManager,
				p1.get(parameters = null, clazz = RSA::class,qualifier = null) as RSA)
	}
}
