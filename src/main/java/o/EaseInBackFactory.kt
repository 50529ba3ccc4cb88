/*
 * Koin definition that returns a fresh EaseInBack built from two scope lookups, SpringEstimation
 * and PreferenceManager.
 */
package o

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

import id.melsano.core.utils.preference.PreferenceManager

internal object EaseInBackFactory : Function2<Scope, ParametersHolder, EaseInBack> {

	override fun invoke(
		p1: Scope,
		p2: ParametersHolder
	): EaseInBack {
		// Both are resolved by class with no qualifier, left to right in constructor order; if
		// either has no definition, Koin throws before anything is built.
		return EaseInBack(p1.get<SpringEstimation>(clazz = SpringEstimation::class, qualifier = null, parameters = null) as SpringEstimation,
				p1.get<PreferenceManager>(clazz = PreferenceManager::class, qualifier = null, parameters = null) as PreferenceManager)
	}
}
