package o

import kotlin.jvm.internal.Lambda

/**
 * creates instance of [LoanInfoViewModel]
 */
internal object CrossfadeFactory89 : Lambda<LoanInfoViewModel>(2), Function2<BinderContext, SaverInput, LoanInfoViewModel> {
    /**
     * Builds LoanInfoViewModel from scope only; the params passed in is never read.
     */
    override fun invoke(scope: BinderContext, params: SaverInput): LoanInfoViewModel =
        LoanInfoViewModel(
            scope.get(null, ClassResolver.resolve(OverDampedEstimate::class.java), null) as OverDampedEstimate,
        )
}
