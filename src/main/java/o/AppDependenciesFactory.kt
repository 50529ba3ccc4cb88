package o

import id.melsano.core.utils.preference.PreferenceManager

/**
 * The input argument is unused. Each dependency is resolved from the scope by class alone, with
 * null for both other arguments.
 */
internal object AppDependenciesFactory : (BinderContext, SaverInput) -> AppDependencies {
    override fun invoke(
        scope: BinderContext,
        input: SaverInput
    ): AppDependencies {
        return AppDependencies(
            spring = scope.get(null, SpringSource::class, null),
            overDamped = scope.get(null, DampedSource::class, null),
            preference = scope.get(null, PreferenceManager::class, null),
        )
    }
}
