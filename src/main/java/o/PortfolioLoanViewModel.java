package o;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.c0;

import id.melsano.model.response.DetailPortfolioBorrower;
import id.melsano.model.response.LoanHistory;
import id.melsano.service.PortfolioLoanService;

/**
 * Borrower detail, loan history and repayment each get their own loading flag, while errors share
 * errorLiveData. All start with no value.
 */
@StabilityInferred(parameters = 0)
public final class PortfolioLoanViewModel extends BaseViewModel2 {
    public final PortfolioLoanService loanService;
    public final c0<DetailPortfolioBorrower> borrowerDetailLiveData = new c0();
    public final c0<Boolean> borrowerLoadingLiveData = new c0();
    public final c0<Boolean> loanHistoryLoadingLiveData = new c0();
    public final c0<Boolean> repaymentLoadingLiveData = new c0();
    public final c0<LoanHistory> loanHistoryLiveData = new c0();
    public final c0<Boolean> errorLiveData = new c0();

    public PortfolioLoanViewModel(PortfolioLoanService portfolioLoanService) {
        genericClickableWithoutGesture_bdNGguI$clickSemantics.write(portfolioLoanService, "portfolioLoanService");
        this.loanService = portfolioLoanService;
    }
}
