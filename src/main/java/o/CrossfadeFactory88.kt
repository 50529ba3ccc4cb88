/*
 * Koin definition lambda that builds a VelocityVector from the scope's OverDampedEstimate and
 * PreferenceManager.
 */
package o

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

import id.melsano.core.utils.preference.PreferenceManager
import kotlin.jvm.internal.Lambda

/**
 * creates instance of [VelocityVector]
 */
internal object CrossfadeFactory88 : Lambda<VelocityVector>(2), Function2<Scope, ParametersHolder, VelocityVector> {
    /**
     * The two dependencies are fetched in constructor order, estimate then preferences, each by
     * class with no qualifier or parameters.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): VelocityVector =
        VelocityVector(
            scope.get<OverDampedEstimate>(OverDampedEstimate::class, null, null) as OverDampedEstimate,
            scope.get<PreferenceManager>(PreferenceManager::class, null, null) as PreferenceManager,
        )
}
