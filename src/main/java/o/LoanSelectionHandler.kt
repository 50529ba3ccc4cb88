/*
 * Records a request failure by setting the view model's error state.
 */
package o

internal class LoanSelectionHandler(private val viewModel: MarketplaceLoanViewModel)
    : Function1<RequestError, Unit> {
    override fun invoke(it: RequestError) {
        viewModel.errorState.set(it)
    }
}
