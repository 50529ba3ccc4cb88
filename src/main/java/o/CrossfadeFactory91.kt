package o

import kotlin.jvm.internal.Lambda

/**
 * The arity 2 passed to Lambda matches the two parameters of invoke.
 */
internal object CrossfadeFactory91 : Lambda<IntSizeAnimation>(2), Function2<BinderContext, SaverInput, IntSizeAnimation> {
    override fun invoke(scope: BinderContext, params: SaverInput): IntSizeAnimation =
        IntSizeAnimation(
            scope.get(null, ClassResolver.resolve(OverDampedEstimate::class.java), null) as OverDampedEstimate,
        )
}
