/*
 * Performs the initial load for a page-keyed paging source of ReksadanaModel items: it fetches
 * page 1 in the view model's scope, posts whether that page is empty, and gives the paging
 * callback the items and the next key.
 */
package id.melsano.ui.marketplace.reksadana

import androidx.lifecycle.viewModelScope
import id.melsano.model.response.ReksadanaModel
import kotlinx.coroutines.launch
import androidx.paging.PageKeyedDataSource

class ReksadanaInitialLoader(
    private val viewModel: ListReksadanaViewModel
) : (PageKeyedDataSource.LoadInitialParams<Int>, PageKeyedDataSource.LoadInitialCallback<Int, ReksadanaModel>) -> Unit {

    /**
     * params is not read, so the requested load size has no effect on the request.
     */
    override fun invoke(
        params: PageKeyedDataSource.LoadInitialParams<Int>,
        callback: PageKeyedDataSource.LoadInitialCallback<Int, ReksadanaModel>
    ) {
        viewModel.viewModelScope.launch {
            val result = viewModel.reksadanaRepository.api.getListReksadana(1)
            with(viewModel) {
                result.handleResult(
                    onSuccess = {
                        isEmptyLiveData.postValue(it.data.isEmpty())
                        // First page is loaded; the next page key is 2
                        callback.onResult(it.data, null, 2)
                    },
                    onError = {
                        errorLiveData.postValue(it)
                    }
                )
            }
        }
    }
}
