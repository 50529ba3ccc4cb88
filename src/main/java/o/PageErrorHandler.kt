package o

internal class PageErrorHandler(
    private val outer: ReksadanaDataSourceProvider,
) : (ErrorResponse2) -> Unit {
    /**
     * The error is only recorded; no page result is delivered.
     */
    override fun invoke(it: ErrorResponse2) {
        outer.errorState.update(it)
    }
}
