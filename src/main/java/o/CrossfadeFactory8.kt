package o

import kotlin.jvm.internal.Lambda

/**
 * creates instance of [SpringEstimationViewModel]
 */
internal object CrossfadeFactory8 : Lambda<SpringEstimationViewModel>(2), Function2<BinderContext, SaverInput, SpringEstimationViewModel> {
    /**
     * Needs a SpringEstimation from scope; any other returned object throws ClassCastException
     * here.
     */
    override fun invoke(scope: BinderContext, params: SaverInput): SpringEstimationViewModel =
        SpringEstimationViewModel(
            scope.get(null, ClassResolver.resolve(SpringEstimation::class.java), null) as SpringEstimation,
        )
}
