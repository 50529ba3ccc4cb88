/*
 * Holds the state for a portfolio loan screen: a PortfolioLoanService, LiveData holders for the
 * borrower detail and the loan history, three loading flags and an error flag. Each holder is
 * built with the no-argument MutableLiveData constructor, so it has no value until something posts
 * or sets one.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.MutableLiveData;

import id.melsano.model.response.DetailPortfolioBorrower;
import id.melsano.model.response.LoanHistory;
import id.melsano.service.PortfolioLoanService;

@StabilityInferred(parameters = 0)
public final class PortfolioLoanViewModel extends BaseViewModel2 {
    public final PortfolioLoanService loanService;
    public final MutableLiveData<DetailPortfolioBorrower> borrowerDetailLiveData = new MutableLiveData();
    public final MutableLiveData<Boolean> borrowerLoadingLiveData = new MutableLiveData();
    public final MutableLiveData<Boolean> loanHistoryLoadingLiveData = new MutableLiveData();
    public final MutableLiveData<Boolean> repaymentLoadingLiveData = new MutableLiveData();
    public final MutableLiveData<LoanHistory> loanHistoryLiveData = new MutableLiveData();
    public final MutableLiveData<Boolean> errorLiveData = new MutableLiveData();

    public PortfolioLoanViewModel(PortfolioLoanService portfolioLoanService) {
        // checkNotNullParameter throws when the service is null and names portfolioLoanService in
        // the message, so loanService is never null once construction succeeds.
        Intrinsics.checkNotNullParameter(portfolioLoanService, "portfolioLoanService");
        this.loanService = portfolioLoanService;
    }
}
