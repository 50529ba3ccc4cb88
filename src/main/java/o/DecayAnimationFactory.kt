package o

import kotlin.jvm.internal.Lambda

/**
 * Builds a DecayAnimation from the unqualified ApiRequestHolder binding; params is ignored.
 */
internal object DecayAnimationFactory : Lambda<DecayAnimation>(2), Function2<BinderContext, SaverInput, DecayAnimation> {
    override fun invoke(scope: BinderContext, params: SaverInput): DecayAnimation {
        return (DecayAnimation(scope.get<ApiRequestHolder>(null, ApiRequestHolder::class, null)))
    }
}
