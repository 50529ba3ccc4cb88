package o

import androidx.lifecycle.MutableLiveData
import id.melsano.core.base.BaseViewModel
import id.melsano.model.response.DetailPortfolioBorrower
import id.melsano.model.response.LoanHistory
import id.melsano.service.PortfolioLoanService
import id.melsano.ui.portofolio.loan.detail.DetailBorrowerActivity
import id.melsano.ui.portofolio.loan.detail.getDetailPortfolioBorrower

/**
 * A funded loan's borrower (borrowerLiveData, which the screen observes as borrowerDetail) and its
 * repayment performance, each with its own error flag.
 */
class DetailBorrowerViewModel(val portfolioLoanService: PortfolioLoanService) : BaseViewModel() {
    val borrowerLiveData = MutableLiveData<DetailPortfolioBorrower>()
    val borrowerErrorLiveData = MutableLiveData<Boolean>()
    val performanceLiveData = MutableLiveData<LoanHistory>()
    val performanceErrorLiveData = MutableLiveData<Boolean>()
    val borrowerDetail: MutableLiveData<DetailPortfolioBorrower> get() = borrowerLiveData

    suspend fun loadDetailBorrower(type: String, loanId: Int) = getDetailPortfolioBorrower(type, loanId)
}

/** Titles the screen with the loaded borrower's initial. */
class DetailBorrowerObserver(private val activity: DetailBorrowerActivity) : androidx.lifecycle.Observer<DetailPortfolioBorrower> {
    override fun onChanged(value: DetailPortfolioBorrower) {
        activity.findViewById<android.view.View>(id.melsano.R.id.app_bar)
            .findViewById<android.widget.TextView>(id.melsano.R.id.toolbar_title_big).text = value.borrowerInformation?.initial
    }
}
