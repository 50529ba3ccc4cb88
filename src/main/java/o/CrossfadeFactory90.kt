package o

import kotlin.jvm.internal.Lambda

/**
 * creates instance of [RepaymentHistoryViewModel]
 */
internal object CrossfadeFactory90 : Lambda<RepaymentHistoryViewModel>(2), Function2<BinderContext, SaverInput, RepaymentHistoryViewModel> {
    /**
     * Each call yields a distinct RepaymentHistoryViewModel; the OverDampedEstimate comes from
     * scope, not params.
     */
    override fun invoke(scope: BinderContext, params: SaverInput): RepaymentHistoryViewModel =
        RepaymentHistoryViewModel(
            scope.get(null, ClassResolver.resolve(OverDampedEstimate::class.java), null) as OverDampedEstimate,
        )
}
