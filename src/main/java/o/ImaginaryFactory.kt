/*
 * Koin definition that returns a new Imaginary on each call and needs nothing from the scope or
 * the parameters.
 */
package o

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object ImaginaryFactory : Function2<Scope, ParametersHolder, Imaginary> {

	override fun invoke(
		p1: Scope,
		p2: ParametersHolder
	): Imaginary {
		return Imaginary()
	}
}
