package o

import id.melsano.core.utils.preference.PreferenceManager

import kotlin.jvm.internal.Lambda

/**
 * Neither dependency is qualified, and params is never read, so every call resolves the same
 * bindings.
 */
internal object TargetBasedAnimationFactory : Lambda<TargetBasedAnimation>(2), Function2<BinderContext, SaverInput, TargetBasedAnimation> {
    override fun invoke(scope: BinderContext, params: SaverInput): TargetBasedAnimation {
        return (TargetBasedAnimation(scope.get<ApiRequestHolder>(null, ApiRequestHolder::class, null), scope.get<PreferenceManager>(null, PreferenceManager::class, null)))
    }
}
