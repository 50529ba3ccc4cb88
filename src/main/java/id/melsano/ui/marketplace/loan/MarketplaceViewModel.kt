package id.melsano.ui.marketplace.loan

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import androidx.paging.LivePagedListBuilder
import androidx.paging.PageKeyedDataSource
import androidx.paging.PagedList
import id.melsano.core.base.BaseViewModel
import id.melsano.core.utils.preference.PreferenceManager
import id.melsano.core.utils.preference.UserStatusState
import id.melsano.model.common.FilterModel
import id.melsano.model.common.SortingModel
import id.melsano.model.response.MarketplaceLoanModel
import kotlinx.coroutines.runBlocking
import o.ApiRequestScope
import o.ErrorResponse

/**
 * The marketplace's loan list (written from MarketplaceActivity, its caller): a paged listing of
 * listing/available, queried with the filter and sort the screen copies into filterModel and
 * sortingModel; dataSourceFactory.invalidate() reloads it from page 1. networkState carries the
 * last failed page's error. userStatus says whether the lender is verified (sorting, filtering and
 * funding wait for it); syariahStatus and konvenStatus (the pending-PMP pop-ups) are set by nothing
 * here, as no answer this model gets carries them (the loan detail checks them from the log-in).
 */
class MarketplaceViewModel(val scope: ApiRequestScope, val preferences: PreferenceManager) : BaseViewModel() {
    val filterModel = FilterModel()
    val sortingModel = SortingModel()
    val networkState = MutableLiveData<ErrorResponse>()
    val userStatus = MutableLiveData(isVerified())
    val syariahStatus = MutableLiveData<Boolean>()
    val konvenStatus = MutableLiveData<Boolean>()

    private fun isVerified() = preferences.getUserStatusState() == UserStatusState.VERIFIED

    /** Reloads the lender's status (after completing data), and with it userStatus. */
    suspend fun refreshVerification() {
        handleResult(scope.loadProfileStatus(), {
            preferences.lenderStatus = it.lenderStatus
            userStatus.postValue(isVerified())
        }, { error.postValue(it) })
    }

    val dataSourceFactory = Factory(this)
    val loanList: LiveData<PagedList<MarketplaceLoanModel>> =
        LivePagedListBuilder(dataSourceFactory, PagedList.Config.Builder().setPageSize(10).setEnablePlaceholders(false).build()).build()

    /** The query of one page: the set filter and sort fields, and the page number. */
    fun params(page: Int): HashMap<String, Any> {
        val params = HashMap<String, Any>()
        params["page"] = page
        filterModel.minRisk?.let { params["minRisk"] = it }
        filterModel.maxRisk?.let { params["maxRisk"] = it }
        filterModel.tenorMin?.let { params["tenorMin"] = it }
        filterModel.tenorMax?.let { params["tenorMax"] = it }
        filterModel.loanType?.let { params["loanType"] = it }
        filterModel.tenor?.let { params["tenor"] = it }
        filterModel.grade?.let { params["grade"] = it }
        filterModel.industry?.let { params["industry"] = it }
        sortingModel.sortBy?.let { params["sortBy"] = it }
        sortingModel.orderBy?.let { params["orderBy"] = it }
        return params
    }

    /** Loads one page on the paging thread; the next key is page + 1 until totalPage. */
    fun loadPage(page: Int, deliver: (List<MarketplaceLoanModel>, Int?) -> Unit) {
        val result = runBlocking { scope.loadMarketplaceLoans(params(page)) }
        handleResult(result, {
            emptyState.postValue(page == 1 && it.pagingData.isEmpty())
            deliver(it.pagingData, if (page < it.totalPage) page + 1 else null)
        }, {
            networkState.postValue(it)
            deliver(emptyList(), null)
        })
    }

    class Factory(private val viewModel: MarketplaceViewModel) : DataSource.Factory<Int, MarketplaceLoanModel>() {
        private var current: PageKeyedDataSource<Int, MarketplaceLoanModel>? = null

        override fun create(): DataSource<Int, MarketplaceLoanModel> =
            object : PageKeyedDataSource<Int, MarketplaceLoanModel>() {
                override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, MarketplaceLoanModel>) =
                    viewModel.loadPage(1) { loans, next -> callback.onResult(loans, null, next) }

                override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, MarketplaceLoanModel>) =
                    viewModel.loadPage(params.key) { loans, next -> callback.onResult(loans, next) }

                override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, MarketplaceLoanModel>) = Unit
            }.also { current = it }

        /** Drops the current data source, so the list loads again from page 1. */
        fun invalidate() {
            current?.invalidate()
        }
    }
}
