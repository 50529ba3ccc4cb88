package o

import id.melsano.core.utils.preference.PreferenceManager

internal object EaseInBackFactory : Function2<ScopeHolder, InvokeArgument, EaseInBack> {

	override fun invoke(
		p1: ScopeHolder,
		p2: InvokeArgument
	): EaseInBack {
		// SpringEstimation is resolved before PreferenceManager, both without qualifier or
		// parameters.
		return EaseInBack(p1.get(parameters = null, clazz = SpringEstimation::class,qualifier = null) as SpringEstimation,
				p1.get(parameters = null, clazz = PreferenceManager::class,qualifier = null) as PreferenceManager)
	}
}
