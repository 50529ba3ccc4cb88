/*
 * Holds observable, nullable slots for three loan-detail values, profile info, a paid-info map
 * keyed by string and the repayment history, and keeps the repository as a public property;
 * nothing in this class fills the slots.
 */
package o

import androidx.lifecycle.MutableLiveData
import app.payment.LoanDetails
import app.payment.PaidInfoModel
import app.payment.ProfileInfo
import id.melsano.model.response.HistoryRepaymentResponse

class LoanInfoViewModel(val newHopeRepository: LoanRepository) : BaseViewModel2() {
    val loanDetails = MutableLiveData<LoanDetails?>()
    val loanInfo = MutableLiveData<LoanDetails?>()
    val loanInfoDetail = MutableLiveData<LoanDetails?>()
    val profileInfo = MutableLiveData<ProfileInfo?>()
    val paidInfoMap = MutableLiveData<Map<String, PaidInfoModel>?>()
    val repaymentHistory = MutableLiveData<HistoryRepaymentResponse?>()
}
