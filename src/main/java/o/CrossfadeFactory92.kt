package o

import kotlin.jvm.internal.Lambda

/**
 * creates instance of [AnimationRunner]
 */
internal object CrossfadeFactory92 : Lambda<AnimationRunner>(2), Function2<BinderContext, SaverInput, AnimationRunner> {
    /**
     * A new AnimationRunner per call; the cast throws if scope returns another type.
     */
    override fun invoke(scope: BinderContext, params: SaverInput): AnimationRunner =
        AnimationRunner(
            scope.get(null, ClassResolver.resolve(OverDampedEstimate::class.java), null) as OverDampedEstimate,
        )
}
