/*
 * Factory that produces a VectorizeResult from three scope lookups by class: OverDampedEstimate,
 * CrossfadeConfig and PreferenceManager.
 */
package o

import org.koin.core.scope.Scope

import id.melsano.core.utils.preference.PreferenceManager

internal object VectorizeFactory : Function2<Scope, InvokeArgument, VectorizeResult> {

	override fun invoke(
		p1: Scope,
		p2: InvokeArgument
	): VectorizeResult {
		// Named arguments let parameters come before clazz in the call, but the lookups still run
		// in constructor order, and a missing definition makes the scope throw.
		return VectorizeResult(p1.get(parameters = null, clazz = OverDampedEstimate::class,qualifier = null) as OverDampedEstimate,
				p1.get(parameters = null, clazz = CrossfadeConfig::class,qualifier = null) as CrossfadeConfig,
				p1.get(parameters = null, clazz = PreferenceManager::class,qualifier = null) as PreferenceManager)
	}
}
