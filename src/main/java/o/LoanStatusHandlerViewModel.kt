/*
 * Maps a loan's funding flags and the stored user status to a LoanStatusState, fetches a PMP magic
 * link and refreshes the PMP status id. Both network calls run inside a block started through
 * superDispatchKeyEvent.asInterface and pass their response to handleResponse. Results reach
 * observers through the LiveData fields, and failures go to the inherited error field.
 */
package o

import androidx.lifecycle.MutableLiveData
import id.melsano.core.utils.preference.PreferenceManager
import id.melsano.core.utils.preference.UserStatusState
import id.melsano.model.response.LoanStatusModel
import kotlinx.coroutines.asInterface
import app.payment.LoanDetail

class LoanStatusHandlerViewModel(
    private val newHopeRepository: HopeRepository,
    private val preferenceManager: PreferenceManager
): BaseViewModel2() {

    val loanStatusState: MutableLiveData<LoanStatusState> = MutableLiveData()
    val magicLink: MutableLiveData<String> = MutableLiveData()
    val pmpApproved: MutableLiveData<Boolean> = MutableLiveData()

    fun getPmpMagiclLink() {
        superDispatchKeyEvent.asInterface(this).asInterface {
            loading.setValue(true)
            val response = newHopeRepository.service.getPmpMagicLink()
            handleResponse(
                response,
                onSuccess = {
                    magicLink.setValue(it)
                },
                onError = {
                    error.setValue(it)
                }
            )
        }
    }

    fun updatePmpStatus() {
        // Sets loading before launching, whereas getPmpMagiclLink sets it inside the block.
        loading.setValue(true)
        superDispatchKeyEvent.asInterface(this).asInterface {
            val response = newHopeRepository.service.updatePmpStatus()
            // On success, a null at any level of the status chain stores 0. pmpApproved is true
            // only for id 2, so a null statusRegister posts false.
            handleResponse(
                response,
                onSuccess = {
                    val pmpStatusId = it.lenderStatusRegister?.statusRegister?.pmpStatusId?.toInt() ?: 0
                    preferenceManager.setPmpStatusId(pmpStatusId)
                    pmpApproved.setValue(pmpStatusId == 2)
                },
                onError = {
                    error.setValue(it)
                }
            )
        }
    }

    fun updateLoanStatus(loanInfo: LoanDetail, loanStatus: LoanStatusModel?){
        val userStatusState = preferenceManager.getUserStatusState()
        // Branches are checked in order: GUEST and UNVERIFIED win over any funding flag, and the
        // funding flags win over the renewal and verified states. fullFunded posts Funded(false)
        // even when maxFundReached is also set. If nothing matches, such as a null loanStatus with
        // another user state, nothing is posted.
        when{
            userStatusState == UserStatusState.GUEST -> {
                loanStatusState.setValue(LoanStatusState.Guest)
            }
            userStatusState == UserStatusState.UNVERIFIED -> {
                loanStatusState.setValue(LoanStatusState.Unverified)
            }
            loanStatus?.fullFunded == true -> {
                loanStatusState.setValue(LoanStatusState.Funded(false))
            }
            loanStatus?.maxFundReached == true -> {
                loanStatusState.setValue(LoanStatusState.Funded(true))
            }
            loanStatus?.blockFunding == true -> {
                loanStatusState.setValue(LoanStatusState.BlockedFunding)
            }
            userStatusState == UserStatusState.INCOMPLETE_DATA_RENEWAL -> {
                loanStatusState.setValue(LoanStatusState.IncompleteDataRenewal(loanInfo))
            }
            userStatusState == UserStatusState.VERIFIED -> {
                loanStatusState.setValue(LoanStatusState.Detail(loanInfo))
            }
        }
    }
}
