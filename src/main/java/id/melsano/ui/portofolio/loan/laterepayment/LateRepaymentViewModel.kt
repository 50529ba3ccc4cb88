/*
 * Pages the lender's late repayments in the same way: page 1 first with next key 2, then key + 1
 * for each later load. Failures of either load go to errorEvent.
 */
package id.melsano.ui.portofolio.loan.laterepayment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.LivePagedListBuilder
import id.melsano.core.base.BaseViewModel
import id.melsano.core.utils.GeneralDataSourceFactory
import id.melsano.core.utils.configPagedList
import id.melsano.model.response.LateRepaymentModel
import kotlinx.coroutines.launch
import o.ApiRequestScope

/** The lender's late repayments, page by page from ApiRequestScope.loadLateRepayment. */
class LateRepaymentViewModel(private val scope: ApiRequestScope) : BaseViewModel() {
    val loadingEvent = MutableLiveData<Boolean>()

    val pagedList = LivePagedListBuilder(GeneralDataSourceFactory<LateRepaymentModel>(
        { _, callback ->
            viewModelScope.launch {
                // loadingEvent covers only the first page. It is set before and cleared after
                // handleResult in the same coroutine, so it also clears when page 1 fails; later
                // pages never touch it.
                loadingEvent.value = true
                handleResult(scope.loadLateRepayment(1), { callback.onResult(it.pagingData, null, 2) }, { errorEvent.value = it })
                loadingEvent.value = false
            }
        },
        { params, callback ->
            viewModelScope.launch {
                // For example, key 2 loads page 2 and hands over 3 as the next key.
                handleResult(scope.loadLateRepayment(params.key), { callback.onResult(it.pagingData, params.key + 1) }, { errorEvent.value = it })
            }
        }
    ), configPagedList(10, 10)).build()
}
