/*
 * Keeps a PortfolioLoanService and LiveData holders for a repayment scheme, a single repayment and
 * their loading, error and success flags. The static getRepaymentDateState maps one Repayment's
 * status string and current-installment flag to a RepaymentDateState without touching that state.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.MutableLiveData;

import id.melsano.model.response.DetailPortfolioRepaymentScheme;
import id.melsano.model.response.Repayment;
import id.melsano.service.PortfolioLoanService;
import id.melsano.ui.portofolio.loan.detail.RepaymentDateState;

@StabilityInferred(parameters = 0)
public final class PortfolioRepaymentViewModel extends BaseViewModel2 {
    public final PortfolioLoanService loanService;
    public final MutableLiveData<DetailPortfolioRepaymentScheme> repaymentSchemeLiveData = new MutableLiveData();
    public final MutableLiveData<Boolean> schemeLoadingLiveData = new MutableLiveData();
    public final MutableLiveData<Boolean> repaymentErrorLiveData = new MutableLiveData();
    public final MutableLiveData<Repayment> repaymentLiveData = new MutableLiveData();
    public final MutableLiveData<Boolean> repaymentSuccessLiveData = new MutableLiveData();
    public final MutableLiveData<Boolean> schemeErrorLiveData = new MutableLiveData();

    public PortfolioRepaymentViewModel(PortfolioLoanService portfolioLoanService) {
        Intrinsics.checkNotNullParameter(portfolioLoanService, "portfolioLoanService");
        this.loanService = portfolioLoanService;
    }

    public static RepaymentDateState getRepaymentDateState(Repayment repayment) {
        Intrinsics.checkNotNullParameter(repayment, "repayment");
        // The current-installment flag is compared with Boolean.TRUE or Boolean.FALSE, so a null
        // flag matches neither. The order of checks is current first, then LATE, then NOT_PAID,
        // with PAID as the fallback. For example, status PAID_LATE with flag false gives LATE, but
        // PAID_LATE with a null flag gives PAID. NOT_PAID with a null flag also gives PAID. Any
        // flag of TRUE gives CURRENT_INSTALLMENT whatever the status.
        return Intrinsics.areEqual(repayment.isCurrentInstallment(), Boolean.TRUE) ? RepaymentDateState.CURRENT_INSTALLMENT : (!Intrinsics.areEqual(repayment.getStatus(), "LATE") && (!Intrinsics.areEqual(repayment.getStatus(), "PAID_LATE") || !Intrinsics.areEqual(repayment.isCurrentInstallment(), Boolean.FALSE))) ? (Intrinsics.areEqual(repayment.getStatus(), "NOT_PAID") && Intrinsics.areEqual(repayment.isCurrentInstallment(), Boolean.FALSE)) ? RepaymentDateState.NOT_PAID : RepaymentDateState.PAID : RepaymentDateState.LATE;
    }
}
