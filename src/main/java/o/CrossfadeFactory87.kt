package o

import kotlin.jvm.internal.Lambda

/**
 * creates instance of [IntSizeAnimatedState]
 */
internal object CrossfadeFactory87 : Lambda<IntSizeAnimatedState>(2), Function2<BinderContext, SaverInput, IntSizeAnimatedState> {
    /**
     * Throws ClassCastException if scope returns a non-OverDampedEstimate; otherwise yields a new
     * IntSizeAnimatedState.
     */
    override fun invoke(scope: BinderContext, params: SaverInput): IntSizeAnimatedState =
        IntSizeAnimatedState(
            scope.get(null, ClassResolver.resolve(OverDampedEstimate::class.java), null) as OverDampedEstimate,
        )
}
