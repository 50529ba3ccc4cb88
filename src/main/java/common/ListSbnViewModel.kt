package common

import androidx.lifecycle.MutableLiveData
import id.melsano.core.base.BaseViewModel
import id.melsano.model.response.SbnModel
import kotlinx.coroutines.CoroutineScope
import o.ApiRequestScope
import o.GetListSbnCoroutine

/**
 * The marketplace's bond (SBN) list, written from ListSbnActivity's calls: the series on offer,
 * whether there are any, and the series whose detail or order button was tapped.
 */
class ListSbnViewModel(private val apiRequestScope: ApiRequestScope) : BaseViewModel() {
    val sbnStatus = MutableLiveData<Boolean>()
    val sbnDetails = MutableLiveData<List<SbnModel>>()
    val detailEvent = MutableLiveData<SbnModel>()
    val orderEvent = MutableLiveData<SbnModel>()

    /** Loads the series on offer (scope is the caller's, the view model's own). */
    suspend fun loadSbnRegistration(scope: CoroutineScope) =
        handleResult(GetListSbnCoroutine(apiRequestScope)(), {
            sbnDetails.postValue(it)
            sbnStatus.postValue(it.isNotEmpty())
        }, { errorLiveData.postValue(it) })

    /** Loads the list again after a registration or order came back. */
    suspend fun refreshSbnRegistration(scope: CoroutineScope) = loadSbnRegistration(scope)
}
