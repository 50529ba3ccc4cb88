/*
 * Publishes an error response to the view model's error live data.
 */
package o


internal class ResultCallback(
    private val viewModel: CompletingDataViewModel
) : Function1<ErrorResponse, Unit> {
    override fun invoke(errorResponse2: ErrorResponse) {
        viewModel.error.setValue(errorResponse2)
    }
}
