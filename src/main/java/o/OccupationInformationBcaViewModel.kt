package o

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.model.OccupationModel
import common.BaseResponse
import id.melsano.api.NewHopeApiService
import id.melsano.core.base.BaseViewModel
import id.melsano.model.response.OccupationTier3Model
import id.melsano.model.response.RdlBcaOccupationInformation
import id.melsano.ui.rdlbca.occupation.OccupationTier3State
import kotlinx.coroutines.launch
import retrofit2.Response
import java.io.IOException

/**
 * The RDL BCA occupation form's data (written from OccupationInformationBcaActivity, its caller):
 * the three occupation tiers, the form's validity, and the saved occupation information.
 */
class OccupationInformationBcaViewModel(private val scope: ApiRequestScope) : BaseViewModel() {
    private val service: NewHopeApiService get() = scope.api!!

    /** A failed call's message. */
    class ResultState(val failed: String?)

    val occupationTier1 = MutableLiveData<BaseResponse<List<OccupationModel>>>()
    val occupationTier2 = MutableLiveData<BaseResponse<List<OccupationModel>>>()
    val occupationTier3 = MutableLiveData<BaseResponse<List<OccupationTier3Model>>>()
    val occupationTier3State = MutableLiveData<OccupationTier3State>()
    val validState = MutableLiveData<Boolean>()
    val resultState = MutableLiveData<ResultState>()

    fun getOccupationTier1() = load(occupationTier1) { service.getOccupationTier1() }

    fun getOccupationTier2(tier1Code: String) = load(occupationTier2) { service.getOccupationTier2(tier1Code) }

    /** A tier 2 without tier-3 entries has no position or business field to fill. */
    fun getOccupationTier3(tier2Code: String) = load(occupationTier3) { service.getOccupationTier3(tier2Code) }

    /** The form can be saved once a tier-3 occupation is chosen. */
    fun validateInput(input: RdlBcaOccupationInformation) {
        validState.value = !input.occupationTier3Code.isNullOrEmpty()
    }

    /** A tier-3 value the occupation gives is shown as it is; an empty one is for the lender to fill. */
    fun getTier3State(value: String?): OccupationTier3State = when {
        value == null -> OccupationTier3State.GONE_JABATAN_BIDANG_USAHA
        value.isEmpty() -> OccupationTier3State.ENABLED_JABATAN_BIDANG_USAHA
        else -> OccupationTier3State.DISABLED_JABATAN_BIDANG_USAHA
    }

    fun setOccupationInformation(information: RdlBcaOccupationInformation) = viewModelScope.launch {
        isLoading.value = true
        handleResult(SubmitOccupationAction(scope, information)(), {}) {
            resultState.value = ResultState(it.message)
        }
    }

    private fun <T> load(target: MutableLiveData<BaseResponse<T>>, call: suspend () -> Response<BaseResponse<T>>) =
        viewModelScope.launch {
            isLoading.value = true
            val response = try {
                call()
            } catch (e: IOException) {
                isLoading.value = false
                resultState.value = ResultState(e.message)
                return@launch
            }
            handleResult(response, {
                target.value = response.body()
                if (target === occupationTier3 && (it as List<*>).isEmpty()) {
                    occupationTier3State.value = OccupationTier3State.GONE_JABATAN_BIDANG_USAHA
                }
            }) { resultState.value = ResultState(it.message) }
        }
}
