/*
 * Loads each later page for the same page-keyed source, fetching the page named by params.key in
 * the view model's scope and passing the items and the next key to the paging callback.
 */
package id.melsano.ui.marketplace.reksadana

import androidx.lifecycle.viewModelScope
import id.melsano.model.response.ReksadanaModel
import kotlinx.coroutines.launch
import androidx.paging.PageKeyedDataSource

class ReksadanaPageLoader(
    private val viewModel: ListReksadanaViewModel
) : (PageKeyedDataSource.LoadParams<Int>, PageKeyedDataSource.LoadCallback<Int, ReksadanaModel>) -> Unit {

    override fun invoke(
        params: PageKeyedDataSource.LoadParams<Int>,
        callback: PageKeyedDataSource.LoadCallback<Int, ReksadanaModel>
    ) {
        // invoke returns at once, and the callback runs only when the request completes.
        viewModel.viewModelScope.launch {
            // The page fetched is params.key, and the next key is one more: page 2 hands back
            // key 3.
            val result = viewModel.reksadanaRepository.api.getListReksadana(params.key)
            with(viewModel) {
                result.handleResult(
                    onSuccess = {
                        callback.onResult(it.data, params.key + 1)
                    },
                    onError = {
                        errorLiveData.postValue(it)
                    }
                )
            }
        }
    }
}
