/*
 * Provides paged loading of PortofolioReksadana entries, with each load tied to the view model's
 * lifetime. The paging source calls the factory's two lambdas. Each launches a coroutine in
 * viewModelScope and fetches one page through repository.service. On success it hands that page's
 * data and the next key to the paging callback. On failure it emits the error through errorEmitter
 * instead.
 */
package o

import id.melsano.core.base.BaseViewModel

import androidx.lifecycle.f
import androidx.lifecycle.viewModelScope
import androidx.paging.PageKeyedDataSource
import id.melsano.core.utils.GeneralDataSourceFactory
import id.melsano.model.response.PortofolioReksadana
import kotlinx.coroutines.launch

class ReksadanaDataSourceProvider(private val repository: ReksadanaRepository) :
    BaseViewModel() {


    var listenableFuture: f? = null

    // The first page is requested with key 1; every later page with the key handed over by the paging source.
    val dataSourceFactory: GeneralDataSourceFactory<PortofolioReksadana> = GeneralDataSourceFactory(
        loadInitial = { _: PageKeyedDataSource.LoadInitialParams<Int>, callback: PageKeyedDataSource.LoadInitialCallback<Int, PortofolioReksadana> ->
            viewModelScope.launch {
                // Passes null as the previous key and 2 as the next key, so paging only moves
                // forward from page 1.
                repository.service.getPortofolioReksadana(1).loadPage(
                    onSuccess = { response -> callback.onResult(response.data, null, 2) },
                    onError = { error -> errorEmitter.emit(error) }
                )
            }
        },
        loadAfter = { params: PageKeyedDataSource.LoadParams<Int>, callback: PageKeyedDataSource.LoadCallback<Int, PortofolioReksadana> ->
            viewModelScope.launch {
                // The next key is params.key + 1, so key 3 loads page 3 and hands over 4. On error
                // the callback is never called.
                repository.service.getPortofolioReksadana(params.key).loadPage(
                    onSuccess = { response -> callback.onResult(response.data, params.key + 1) },
                    onError = { error -> errorEmitter.emit(error) }
                )
            }
        }
    )

}
