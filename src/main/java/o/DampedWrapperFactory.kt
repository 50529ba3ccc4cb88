/*
 * Koin factory that builds a DampedWrapper from the scope's unqualified DampedSource, ignoring any
 * injection parameters.
 */
package o

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object DampedWrapperFactory : (Scope, ParametersHolder) -> DampedWrapper {
    override fun invoke(
        scope: Scope,
        input: ParametersHolder
    ): DampedWrapper {
        return DampedWrapper(
            overDamped = scope.get<DampedSource>(DampedSource::class, null, null),
        )
    }
}
