/*
 * Koin factory that builds a ViewModelHost around the scope's unqualified DampedSource. Parameters
 * passed at injection are not read.
 */
package o

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object DampedViewModelFactory : (Scope, ParametersHolder) -> ViewModelHost {
    override fun invoke(
        scope: Scope,
        input: ParametersHolder
    ): ViewModelHost {
        return ViewModelHost(
            overDamped = scope.get<DampedSource>(DampedSource::class, null, null),
        )
    }
}
