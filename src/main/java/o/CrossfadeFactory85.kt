package o

import kotlin.jvm.internal.Lambda

/**
 * creates instance of [SlideInState]
 */
internal object CrossfadeFactory85 : Lambda<SlideInState>(2), Function2<BinderContext, SaverInput, SlideInState> {
    /**
     * Each invocation constructs a new SlideInState; the scope lookup repeats every time.
     */
    override fun invoke(scope: BinderContext, params: SaverInput): SlideInState =
        SlideInState(
            scope.get(null, ClassResolver.resolve(OverDampedEstimate::class.java), null) as OverDampedEstimate,
        )
}
