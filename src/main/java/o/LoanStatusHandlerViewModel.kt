package o

import androidx.lifecycle.c0
import id.melsano.core.utils.preference.PreferenceManager
import id.melsano.core.utils.preference.UserStatusState
import id.melsano.model.response.LoanStatusModel
import kotlinx.coroutines.asInterface
import app.payment.LoanDetail

/**
 * Turns the stored user status and the loan's funding flags into one LoanStatusState for the
 * screen.
 */
class LoanStatusHandlerViewModel(
    private val newHopeRepository: HopeRepository,
    private val preferenceManager: PreferenceManager
): BaseViewModel2() {

    val loanStatusState: c0<LoanStatusState> = c0()
    val magicLink: c0<String> = c0()
    val pmpApproved: c0<Boolean> = c0()

    fun getPmpMagiclLink() {
        superDispatchKeyEvent.asInterface(this).asInterface {
            loading.i(true)
            val response = newHopeRepository.service.getPmpMagicLink()
            handleResponse(
                response,
                onSuccess = {
                    magicLink.i(it)
                },
                onError = {
                    error.i(it)
                }
            )
        }
    }

    fun updatePmpStatus() {
        loading.i(true)
        superDispatchKeyEvent.asInterface(this).asInterface {
            val response = newHopeRepository.service.updatePmpStatus()
            handleResponse(
                response,
                onSuccess = {
                    val pmpStatusId = it.lenderStatusRegister?.statusRegister?.pmpStatusId?.toInt() ?: 0
                    preferenceManager.setPmpStatusId(pmpStatusId)
                    pmpApproved.i(pmpStatusId == 2)
                },
                onError = {
                    error.i(it)
                }
            )
        }
    }

    fun updateLoanStatus(loanInfo: LoanDetail, loanStatus: LoanStatusModel?){
        val userStatusState = preferenceManager.getUserStatusState()
        // Branch order matters. Guest and unverified users win over every funding flag, and
        // funding flags win over renewal and verified. Any other status emits nothing.
        when{
            userStatusState == UserStatusState.GUEST -> {
                loanStatusState.i(LoanStatusState.Guest)
            }
            userStatusState == UserStatusState.UNVERIFIED -> {
                loanStatusState.i(LoanStatusState.Unverified)
            }
            // fullFunded is checked before maxFundReached, so a loan with both gives
            // Funded(false). A null loanStatus skips all three funding checks.
            loanStatus?.fullFunded == true -> {
                loanStatusState.i(LoanStatusState.Funded(false))
            }
            loanStatus?.maxFundReached == true -> {
                loanStatusState.i(LoanStatusState.Funded(true))
            }
            loanStatus?.blockFunding == true -> {
                loanStatusState.i(LoanStatusState.BlockedFunding)
            }
            userStatusState == UserStatusState.INCOMPLETE_DATA_RENEWAL -> {
                loanStatusState.i(LoanStatusState.IncompleteDataRenewal(loanInfo))
            }
            userStatusState == UserStatusState.VERIFIED -> {
                loanStatusState.i(LoanStatusState.Detail(loanInfo))
            }
        }
    }
}
