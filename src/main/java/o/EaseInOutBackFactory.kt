/*
 * Koin definition that assembles an EaseInOutBack from three dependencies resolved out of the
 * calling scope by class alone; the ParametersHolder argument is never read.
 */
package o

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

import id.melsano.core.utils.RSA
import id.melsano.core.utils.preference.PreferenceManager

internal object EaseInOutBackFactory : Function2<Scope, ParametersHolder, EaseInOutBack> {

	override fun invoke(
		p1: Scope,
		p2: ParametersHolder
	): EaseInOutBack {
		// Lookups run in the order SpringEstimation, PreferenceManager, RSA; if any of them is
		// unresolvable, Koin throws and no instance is constructed.
		return EaseInOutBack(p1.get<SpringEstimation>(clazz = SpringEstimation::class, qualifier = null, parameters = null) as SpringEstimation,
				p1.get<PreferenceManager>(clazz = PreferenceManager::class, qualifier = null, parameters = null) as PreferenceManager,
				p1.get<RSA>(clazz = RSA::class, qualifier = null, parameters = null) as RSA)
	}
}
