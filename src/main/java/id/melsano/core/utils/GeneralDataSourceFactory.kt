package id.melsano.core.utils

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import androidx.paging.PageKeyedDataSource

/**
 * Paged data source factory whose pages are loaded by the given callbacks, keyed by page number.
 * Each create makes a new source; invalidate drops the current one, so the paged list reloads from
 * loadInitial.
 */
class GeneralDataSourceFactory<T : Any>(
    private val loadInitial: (PageKeyedDataSource.LoadInitialParams<Int>, PageKeyedDataSource.LoadInitialCallback<Int, T>) -> Unit,
    private val loadAfter: (PageKeyedDataSource.LoadParams<Int>, PageKeyedDataSource.LoadCallback<Int, T>) -> Unit,
    private val loadBefore: ((PageKeyedDataSource.LoadParams<Int>, PageKeyedDataSource.LoadCallback<Int, T>) -> Unit)? = null
) : DataSource.Factory<Int, T>() {

    val sourceLiveData = MutableLiveData<PageKeyedDataSource<Int, T>>()

    override fun create(): DataSource<Int, T> {
        val source = object : PageKeyedDataSource<Int, T>() {
            override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, T>) =
                this@GeneralDataSourceFactory.loadInitial(params, callback)

            override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, T>) =
                this@GeneralDataSourceFactory.loadAfter(params, callback)

            override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, T>) {
                this@GeneralDataSourceFactory.loadBefore?.invoke(params, callback)
            }
        }
        sourceLiveData.postValue(source)
        return source
    }

    fun invalidate() {
        sourceLiveData.value?.invalidate()
    }
}
