package o

import kotlin.jvm.internal.Lambda

/**
 * Builds a new VelocityFromNanos per call from scope; params is not read.
 */
internal object CrossfadeFactory77 : Lambda<VelocityFromNanos>(2), Function2<BinderContext, SaverInput, VelocityFromNanos> {
    override fun invoke(scope: BinderContext, params: SaverInput): VelocityFromNanos =
        VelocityFromNanos(
            scope.get(null, ClassResolver.resolve(OverDampedEstimate::class.java), null) as OverDampedEstimate
        )
}
