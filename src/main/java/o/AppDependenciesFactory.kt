/*
 * Koin factory that builds AppDependencies by resolving SpringSource, DampedSource and
 * PreferenceManager from the scope with no qualifier. The parameters it receives are ignored, and
 * Koin throws if a binding is missing.
 */
package o

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

import id.melsano.core.utils.preference.PreferenceManager

internal object AppDependenciesFactory : (Scope, ParametersHolder) -> AppDependencies {
    override fun invoke(
        scope: Scope,
        input: ParametersHolder
    ): AppDependencies {
        return AppDependencies(
            spring = scope.get<SpringSource>(SpringSource::class, null, null),
            overDamped = scope.get<DampedSource>(DampedSource::class, null, null),
            preference = scope.get<PreferenceManager>(PreferenceManager::class, null, null),
        )
    }
}
