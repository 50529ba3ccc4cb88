/*
 * Koin definition lambda that builds a SpringEstimationViewModel from the SpringEstimation
 * registered in the resolving scope.
 */
package o

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

import kotlin.jvm.internal.Lambda

/**
 * creates instance of [SpringEstimationViewModel]
 */
internal object CrossfadeFactory8 : Lambda<SpringEstimationViewModel>(2), Function2<Scope, ParametersHolder, SpringEstimationViewModel> {
    /**
     * Resolution by class alone, with null qualifier and parameters, means a missing
     * SpringEstimation definition fails here with a Koin lookup error.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): SpringEstimationViewModel =
        SpringEstimationViewModel(
            scope.get<SpringEstimation>(SpringEstimation::class, null, null) as SpringEstimation,
        )
}
