/*
 * Forwards each error response unchanged to the provider's errorState through update.
 */
package o

internal class PageErrorHandler(
    private val outer: ReksadanaDataSourceProvider,
) : (ErrorResponse) -> Unit {
    override fun invoke(it: ErrorResponse) {
        outer.errorState.update(it)
    }
}
