/*
 * Builds a paged source of PortofolioSbn items from the repository's fetchSbn call, using a
 * GeneralDataSourceFactory with two loaders. The initial loader reports whether the first page is
 * empty and hands back key 2. The other loader fetches params.key and hands back params.key + 1.
 * Both run in viewModelScope and push failures into errors.
 */
package o

import androidx.lifecycle.f
import androidx.lifecycle.viewModelScope
import id.melsano.core.utils.GeneralDataSourceFactory
import id.melsano.model.response.PortofolioSbn
import kotlinx.coroutines.launch

class CubicBezierEasing(val repository: SbnRepository) : BaseViewModel2() {
    lateinit var stateOwner: f
    val sourceFactory: GeneralDataSourceFactory<PortofolioSbn>

    init {
        sourceFactory = GeneralDataSourceFactory({ _, callback ->
            viewModelScope.launch {
                // The first page is always requested with key 1.
                val response = repository.api.fetchSbn(1)
                handleResult(response, {
                    // When data is null, the callback is not invoked for this load.
                    it.data?.let { res ->
                        emptyState.i(res.isEmpty())
                        callback.onResult(res, 2)
                    }
                }, {
                    errors.i(it)
                })
            }
        }, { params, callback ->
            viewModelScope.launch {
                val response = repository.api.fetchSbn(params.key)
                handleResult(response, {
                    it.data?.let { res ->
                        callback.onResult(res, params.key + 1)
                    }
                }, {
                    errors.i(it)
                })
            }
        })
    }
}
