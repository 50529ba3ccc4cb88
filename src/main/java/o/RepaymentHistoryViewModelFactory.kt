/*
 * Koin definition lambda that builds a RepaymentHistoryViewModel from the OverDampedEstimate the
 * scope provides.
 */
package o

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

import kotlin.jvm.internal.Lambda

/**
 * creates instance of [RepaymentHistoryViewModel]
 */
internal object RepaymentHistoryViewModelFactory : Lambda<RepaymentHistoryViewModel>(2), Function2<Scope, ParametersHolder, RepaymentHistoryViewModel> {
    /**
     * The estimate is resolved by class alone, so only an unqualified OverDampedEstimate
     * definition in this scope or its parents matches.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): RepaymentHistoryViewModel =
        RepaymentHistoryViewModel(
            scope.get<OverDampedEstimate>(OverDampedEstimate::class, null, null),
        )
}
