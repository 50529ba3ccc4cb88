package o

import kotlin.jvm.internal.Lambda

/**
 * One stateless object serves all calls; each call returns a new DampingRatio.
 */
internal object CrossfadeFactory80 : Lambda<DampingRatio>(2), Function2<BinderContext, SaverInput, DampingRatio> {
    override fun invoke(scope: BinderContext, params: SaverInput): DampingRatio =
        DampingRatio(
            scope.get(null, ClassResolver.resolve(OverDampedEstimate::class.java), null) as OverDampedEstimate
        )
}
