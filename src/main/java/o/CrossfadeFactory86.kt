package o

import kotlin.jvm.internal.Lambda

/**
 * creates instance of [DpAnimatedState]
 */
internal object CrossfadeFactory86 : Lambda<DpAnimatedState>(2), Function2<BinderContext, SaverInput, DpAnimatedState> {
    /**
     * A new DpAnimatedState per call, fed the OverDampedEstimate that scope returns.
     */
    override fun invoke(scope: BinderContext, params: SaverInput): DpAnimatedState =
        DpAnimatedState(
            scope.get(null, ClassResolver.resolve(OverDampedEstimate::class.java), null) as OverDampedEstimate,
        )
}
