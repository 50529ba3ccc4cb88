package o

import kotlin.jvm.internal.Lambda

/**
 * creates instance of [DampedHolder]
 */
internal object CrossfadeFactory81 : Lambda<DampedHolder>(2), Function2<BinderContext, SaverInput, DampedHolder> {
    /**
     * A new DampedHolder per call; params never influences the resolved OverDampedEstimate.
     */
    override fun invoke(scope: BinderContext, params: SaverInput): DampedHolder =
        DampedHolder(
            scope.get(null, ClassResolver.resolve(OverDampedEstimate::class.java), null) as OverDampedEstimate
        )
}
