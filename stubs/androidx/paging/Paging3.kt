// Stand-in for androidx.paging 3 (paging-common / paging-runtime 3.x), which no registry here serves
// (paging 2.1.2 is on the class path and keeps its own names). Only the members the SDK's mutation
// list calls: a PagingSource, the Pager's flow, PagingData's map/insertSeparators, load states and
// the list adapter. The Pager loads the pages one after another, emitting the items so far after each.
package androidx.paging

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow

/**
 * Pager.flow loads pages one after another until nextKey is null or an Error comes, emitting a
 * growing snapshot after each, and the adapter publishes each snapshot's load states; unlike
 * Paging 3, which fetches further pages only as the list nears its end and calls getRefreshKey on
 * invalidation, this stub never waits for scrolling and never calls getRefreshKey.
 */
abstract class PagingSource<Key : Any, Value : Any> {
    class LoadParams<Key : Any>(val key: Key?, val loadSize: Int)

    sealed class LoadResult<Key : Any, Value : Any> {
        data class Page<Key : Any, Value : Any>(val data: List<Value>, val prevKey: Key?, val nextKey: Key?) : LoadResult<Key, Value>()
        data class Error<Key : Any, Value : Any>(val throwable: Throwable) : LoadResult<Key, Value>()
    }

    abstract fun getRefreshKey(state: PagingState<Key, Value>): Key?
    abstract suspend fun load(params: LoadParams<Key>): LoadResult<Key, Value>
}

class PagingState<Key : Any, Value : Any>(
    val pages: List<PagingSource.LoadResult.Page<Key, Value>>,
    val anchorPosition: Int?
) {
    fun closestPageToPosition(anchorPosition: Int): PagingSource.LoadResult.Page<Key, Value>? {
        var left = anchorPosition
        for (page in pages) {
            if (left < page.data.size) return page
            left -= page.data.size
        }
        return pages.lastOrNull()
    }
}

class PagingConfig(val pageSize: Int)

sealed class LoadState {
    data class NotLoading(val endOfPaginationReached: Boolean) : LoadState()
    object Loading : LoadState()
    data class Error(val error: Throwable) : LoadState()
}

data class CombinedLoadStates(val refresh: LoadState, val append: LoadState)

class PagingData<T : Any> internal constructor(
    internal val items: suspend () -> List<T>,
    internal val loadStates: CombinedLoadStates
) {
    companion object {
        internal fun idle(end: Boolean) = CombinedLoadStates(LoadState.NotLoading(false), LoadState.NotLoading(end))
    }
}

fun <T : Any, R : Any> PagingData<T>.map(transform: suspend (T) -> R): PagingData<R> =
    PagingData({ items().map { transform(it) } }, loadStates)

fun <T : R, R : Any> PagingData<T>.insertSeparators(generator: suspend (T?, T?) -> R?): PagingData<R> =
    PagingData({
        val list = items()
        val out = ArrayList<R>()
        for (i in 0..list.size) {
            generator(list.getOrNull(i - 1), list.getOrNull(i))?.let { out.add(it) }
            if (i < list.size) out.add(list[i])
        }
        out
    }, loadStates)

class Pager<Key : Any, Value : Any>(
    private val config: PagingConfig,
    private val initialKey: Key? = null,
    private val pagingSourceFactory: () -> PagingSource<Key, Value>
) {
    val flow: Flow<PagingData<Value>> = flow {
        val source = pagingSourceFactory()
        val loaded = ArrayList<Value>()
        var key = initialKey
        emit(PagingData({ emptyList() }, CombinedLoadStates(LoadState.Loading, LoadState.NotLoading(false))))
        while (true) {
            when (val result = source.load(PagingSource.LoadParams(key, config.pageSize))) {
                is PagingSource.LoadResult.Page -> {
                    loaded.addAll(result.data)
                    val snapshot = loaded.toList()
                    emit(PagingData({ snapshot }, PagingData.idle(result.nextKey == null)))
                    key = result.nextKey ?: break
                }
                is PagingSource.LoadResult.Error -> {
                    val snapshot = loaded.toList()
                    val error = LoadState.Error(result.throwable)
                    emit(PagingData({ snapshot }, if (snapshot.isEmpty()) CombinedLoadStates(error, LoadState.NotLoading(false))
                        else CombinedLoadStates(LoadState.NotLoading(false), error)))
                    break
                }
            }
        }
    }
}

abstract class PagingDataAdapter<T : Any, VH : RecyclerView.ViewHolder>(
    @Suppress("UNUSED_PARAMETER") diffCallback: DiffUtil.ItemCallback<T>
) : RecyclerView.Adapter<VH>() {
    private var current: List<T> = emptyList()
    private val states = MutableStateFlow(PagingData.idle(false))
    private val listeners = ArrayList<(CombinedLoadStates) -> Unit>()
    val loadStateFlow: StateFlow<CombinedLoadStates> get() = states

    suspend fun submitData(pagingData: PagingData<T>) {
        current = pagingData.items()
        // The diffCallback is ignored and each submitData rebinds the whole list, unlike the real
        // adapter, which diffs the new data against the old.
        notifyDataSetChanged()
        states.value = pagingData.loadStates
        listeners.forEach { it(pagingData.loadStates) }
    }

    fun addLoadStateListener(listener: (CombinedLoadStates) -> Unit) {
        listeners.add(listener)
        listener(states.value)
    }

    protected fun getItem(position: Int): T? = current.getOrNull(position)
    fun peek(index: Int): T? = current.getOrNull(index)
    override fun getItemCount(): Int = current.size
}
