package id.melsano.ui.completingdatav3.investmentbackground

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.payment.InvestmentBackgroundModel
import common.BaseResponse
import common.DropdownOption
import common.GeneralItem
import id.melsano.api.ApiService
import id.melsano.core.base.BaseViewModel
import kotlinx.coroutines.launch
import o.ActionState
import o.ApiRequestScope
import retrofit2.Response

/**
 * The investment background form's state (written from its callers in this package): each
 * drop-down's options (from the lender server's lists), the model saved or last sent, whether it
 * was kept, and the refusal's message.
 */
class InvestmentBackgroundViewModel(val repository: Repository) : BaseViewModel() {

    class Repository(val apiRequestScope: ApiRequestScope, val lists: ApiService)

    var investmentBackground: InvestmentBackgroundModel? = null
    val submitSuccess = MutableLiveData<Boolean>()
    val errorMessage = MutableLiveData<String>()
    val incomeSourceState = MutableLiveData<ActionState>()
    val incomeYearlyState = MutableLiveData<ActionState>()
    val objectiveState = MutableLiveData<ActionState>()

    val incomeSourceId get() = investmentBackground?.incomeSource
    val incomeYearlyId get() = investmentBackground?.incomeLevel
    val objectiveId get() = investmentBackground?.investmentBackground

    /** A list that loads with options shows the picker; a failed or empty one hides it. */
    fun loadOptions() {
        viewModelScope.launch {
            incomeSourceState.value = options { repository.lists.getSourceIncomes() }
            incomeYearlyState.value = options { repository.lists.getAnnualIncomes() }
            objectiveState.value = options { repository.lists.getInvestmentObjectives() }
        }
    }

    private suspend fun options(call: suspend () -> Response<out BaseResponse<out List<GeneralItem>>>): ActionState {
        val items = try {
            call().body()?.data.orEmpty().map { DropdownOption(it.id, it.name) }
        } catch (e: Exception) {
            emptyList()
        }
        return if (items.isEmpty()) ActionState.Hide else ActionState.Show(items)
    }
}
