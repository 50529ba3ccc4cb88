package o

import id.melsano.core.utils.preference.PreferenceManager
import kotlin.jvm.internal.Lambda

/**
 * creates instance of [VelocityVector]
 */
internal object CrossfadeFactory88 : Lambda<VelocityVector>(2), Function2<BinderContext, SaverInput, VelocityVector> {
    /**
     * OverDampedEstimate is looked up before PreferenceManager, matching constructor order; a cast
     * failure on either stops construction.
     */
    override fun invoke(scope: BinderContext, params: SaverInput): VelocityVector =
        VelocityVector(
            scope.get(null, ClassResolver.resolve(OverDampedEstimate::class.java), null) as OverDampedEstimate,
            scope.get(null, ClassResolver.resolve(PreferenceManager::class.java), null) as PreferenceManager,
        )
}
