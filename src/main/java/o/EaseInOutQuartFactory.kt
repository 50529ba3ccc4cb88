package o

import id.melsano.core.utils.preference.PreferenceManager

internal object EaseInOutQuartFactory : Function2<ScopeHolder, InvokeArgument, EaseInOutQuart> {

	override fun invoke(
		p1: ScopeHolder,
		p2: InvokeArgument
	): EaseInOutQuart {
		// Resolves PreferenceManager with no qualifier; a null or other-typed result throws here.
		return EaseInOutQuart(p1.get(parameters = null, clazz = PreferenceManager::class,qualifier = null) as PreferenceManager)
	}
}
