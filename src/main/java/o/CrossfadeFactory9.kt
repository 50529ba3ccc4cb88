package o

import kotlin.jvm.internal.Lambda

/**
 * creates instance of [DampedComplex]
 */
internal object CrossfadeFactory9 : Lambda<DampedComplex>(2), Function2<BinderContext, SaverInput, DampedComplex> {
    /**
     * New DampedComplex per call; a wrongly typed scope result throws ClassCastException.
     */
    override fun invoke(scope: BinderContext, params: SaverInput): DampedComplex =
        DampedComplex(
            scope.get(null, ClassResolver.resolve(OverDampedEstimate::class.java), null) as OverDampedEstimate,
        )
}
