package id.melsano.ui.marketplace.reksadana

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.DataSource
import androidx.paging.LivePagedListBuilder
import androidx.paging.PageKeyedDataSource
import id.melsano.api.ApiService
import id.melsano.core.base.BaseViewModel
import id.melsano.core.utils.preference.PreferenceManager
import id.melsano.data.remote.GetBalanceUserLambda
import id.melsano.model.response.ReksadanaModel
import kotlinx.coroutines.launch
import o.ApiRequestScope

/**
 * The marketplace's mutual funds, written from ListReksadanaActivity's calls and its page loaders:
 * the funds page by page (navigatorLiveData, what the screen shows), whether the first page is empty, and the cash in hand.
 */
class ListReksadanaViewModel(val reksadanaRepository: Repository, private val scope: ApiRequestScope, private val preferences: PreferenceManager) : BaseViewModel() {
    class Repository(val api: ApiService)

    val isEmptyLiveData = MutableLiveData<Boolean>()

    /** A logged-in lender's cash in hand, which an order's confirmation shows ("cash_in_hand"). */
    val cashInHand = MutableLiveData<Long>()

    val navigatorLiveData = LivePagedListBuilder(Factory(this), 10).build()

    /** Loads the funds again from the first page (the first load starts when the screen observes the list), and a logged-in lender's cash in hand. */
    suspend fun loadReksadanaData(viewModel: ListReksadanaViewModel) {
        if (preferences.isLogin) viewModelScope.launch { handleResult(GetBalanceUserLambda(scope)(), { cashInHand.value = it.balance ?: 0L }, { error.value = it }) }
        viewModel.navigatorLiveData.value?.dataSource?.invalidate()
    }

    class Factory(private val viewModel: ListReksadanaViewModel) : DataSource.Factory<Int, ReksadanaModel>() {
        override fun create(): DataSource<Int, ReksadanaModel> = object : PageKeyedDataSource<Int, ReksadanaModel>() {
            override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, ReksadanaModel>) =
                ReksadanaInitialLoader(viewModel)(params, callback)
            override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, ReksadanaModel>) =
                ReksadanaPageLoader(viewModel)(params, callback)
            override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, ReksadanaModel>) {}
        }
    }
}
