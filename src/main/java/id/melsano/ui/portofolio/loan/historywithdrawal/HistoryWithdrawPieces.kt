/*
 * Pages the lender's withdrawal history from ApiRequestScope.loadWithdrawalHistory, binds each
 * row, and drives the screen's empty text and list adapter. The initial loader asks for page 1 and
 * passes 2 as the next key; each later load asks for params.key and passes key + 1, so pages go 1,
 * 2, 3. Only page 1 sets networkState, which HistoryWithdrawStateObserver turns into the empty
 * text's visibility. Page size and prefetch distance come from configPagedList(10, 10).
 */
package id.melsano.ui.portofolio.loan.historywithdrawal

import android.view.View
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import id.melsano.R
import id.melsano.core.base.BaseViewModel
import id.melsano.core.utils.GeneralDataSourceFactory
import id.melsano.core.utils.configPagedList
import id.melsano.core.utils.convertDate
import id.melsano.core.utils.formatCurrency
import id.melsano.model.response.HistoryWithdrawModel
import kotlinx.coroutines.launch
import o.ApiRequestScope

/**
 * The lender's withdrawals, page by page from 1; networkState tells whether the first page came
 * back empty.
 */
class HistoryWithdrawViewModel(private val scope: ApiRequestScope) : BaseViewModel() {
    val networkState = MutableLiveData<Boolean>()

    val pagedList = LivePagedListBuilder(GeneralDataSourceFactory<HistoryWithdrawModel>(
        { _, callback ->
            isLoading.postValue(true)
            // The initial load can be called off the main thread, so isLoading uses postValue
            // above, while the work inside launch runs on viewModelScope's main dispatcher, where
            // .value is allowed.
            viewModelScope.launch {
                handleResult(scope.loadWithdrawalHistory(1), {
                    networkState.value = it.pagingData.isEmpty()
                    // There is no previous key, because the list starts at page 1; the next key 2
                    // is where the later loader picks up.
                    callback.onResult(it.pagingData, null, 2)
                }, { errorLiveData.value = it })
            }
        },
        { params, callback ->
            viewModelScope.launch {
                handleResult(scope.loadWithdrawalHistory(params.key), {
                    // For example, key 3 loads page 3 and hands over 4 as the next key.
                    callback.onResult(it.pagingData, params.key + 1)
                }, { errorLiveData.value = it })
            }
        }
    ), configPagedList(10, 10)).build()
}

/** One withdrawal: its date and amount. */
object HistoryWithdrawBinder : (View, HistoryWithdrawModel) -> Unit {
    override fun invoke(view: View, item: HistoryWithdrawModel) {
        // Reformats the server's timestamp from "yyyy-MM-dd HH:mm:ss" to "dd MMM yyyy HH:mm:ss".
        view.findViewById<TextView>(R.id.tv_withdraw_date).text = item.date.convertDate("yyyy-MM-dd HH:mm:ss", "dd MMM yyyy HH:mm:ss")
        // toLong drops the fraction, so 150000.75 shows as 150000, and a null amount shows as 0.
        view.findViewById<TextView>(R.id.tv_withdraw_amount).text = (item.amount ?: 0.0).toLong().formatCurrency(view.context)
    }
}

/** Shows the empty text when the first page holds no withdrawal. */
class HistoryWithdrawStateObserver(private val activity: HistoryWithdrawActivity) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        // true shows the empty text and false removes it from the layout (GONE).
        activity.findViewById<View>(R.id.text_empty_onfunding).visibility = if (value) View.VISIBLE else View.GONE
    }
}

/** Hands each loaded page to the list. */
class HistoryWithdrawListObserver(private val activity: HistoryWithdrawActivity) : Observer<PagedList<HistoryWithdrawModel>> {
    override fun onChanged(value: PagedList<HistoryWithdrawModel>) = activity.withdrawalAdapter.submitList(value)
}
