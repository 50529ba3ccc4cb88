package o

import id.melsano.core.utils.preference.PreferenceManager
import kotlin.jvm.internal.Lambda

internal object AnimationScopeFactory : Lambda<AnimationScope>(2),
    ScopeDefinition<BinderContext, SaverInput, AnimationScope> {
  override fun invoke(scope: BinderContext, params: SaverInput): AnimationScope {
    // Dependencies are resolved in this order before being passed on in a different one.
    val repository = scope.get(null, MainRepository::class, null) as MainRepository
    // If this lookup or cast throws, MainRepository has already been resolved but construction
    // stops.
    val manager = scope.get(null, PreferenceManager::class, null) as PreferenceManager
    val supportRepository = scope.get(null, SupportRepository::class, null) as SupportRepository
    // Arguments follow AnimationScope's constructor order (manager, main repository, support
    // repository), not the resolution order above.
    return AnimationScope(manager, repository, supportRepository)
  }
}
