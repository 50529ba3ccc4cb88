/*
 * Handles a loaded portfolio page by flagging whether its data is empty, then passing the data to
 * the callback with a fixed second argument of 2.
 */
package o

import id.melsano.model.response.PortofolioReksadana
import id.melsano.model.response.PortofolioReksadanaResponse

internal class PageSuccessHandler(
    private val outer: ReksadanaDataSourceProvider,
    private val callback: KeyedDataSource.ResultCallback<Int, PortofolioReksadana>
) : (PortofolioReksadanaResponse) -> Unit {
    override fun invoke(it: PortofolioReksadanaResponse) {
        // The empty flag is updated before the callback receives the data.
        outer.emptyState.update(it.data.isEmpty())
        callback.onResult(it.data, 2)
    }
}
