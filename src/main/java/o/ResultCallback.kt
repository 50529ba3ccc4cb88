package o

internal class ResultCallback(
    private val viewModel: CompletingDataViewModel
) : Function1<ErrorResponse2, Unit> {
    override fun invoke(errorResponse2: ErrorResponse2) {
        // Errors only reach error; profile and preferences are left unchanged.
        viewModel.error.i(errorResponse2)
    }
}
