package o

import kotlin.jvm.internal.Lambda

/**
 * Produces a BankValidationViewModel backed by the unqualified ApiRequestHolder; params unused.
 */
internal object BankValidationViewModelFactory : Lambda<BankValidationViewModel>(2), Function2<BinderContext, SaverInput, BankValidationViewModel> {
    override fun invoke(scope: BinderContext, params: SaverInput): BankValidationViewModel {
        return (BankValidationViewModel(scope.get<ApiRequestHolder>(null, ApiRequestHolder::class, null)))
    }
}
