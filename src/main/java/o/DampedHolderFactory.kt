/*
 * Koin factory that resolves the unqualified DampedSource from the scope and wraps it in a
 * DampedHolder, ignoring any passed parameters.
 */
package o

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object DampedHolderFactory : (Scope, ParametersHolder) -> DampedHolder {
    override fun invoke(
        scope: Scope,
        input: ParametersHolder
    ): DampedHolder {
        return DampedHolder(
            overDamped = scope.get<DampedSource>(DampedSource::class, null, null),
        )
    }
}
