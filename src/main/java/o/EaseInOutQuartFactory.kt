/*
 * Koin definition that builds an EaseInOutQuart around the PreferenceManager found in the calling
 * scope by class, with no qualifier and no injected parameters.
 */
package o

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

import id.melsano.core.utils.preference.PreferenceManager

internal object EaseInOutQuartFactory : Function2<Scope, ParametersHolder, EaseInOutQuart> {

	override fun invoke(
		p1: Scope,
		p2: ParametersHolder
	): EaseInOutQuart {
		return EaseInOutQuart(p1.get<PreferenceManager>(clazz = PreferenceManager::class, qualifier = null, parameters = null) as PreferenceManager)
	}
}
