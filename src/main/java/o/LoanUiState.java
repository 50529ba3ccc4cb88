/*
 * Closed set of UI states for a loan screen, each a nested subclass of the abstract LoanUiState.
 * Empty, Idle and Loading carry no data and are shared singletons, so they can be compared by
 * identity. Detail and Success carry a non-null LoanDetail, and Expanded carries a flag.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.internal.StabilityInferred;

import app.payment.LoanDetail;

@StabilityInferred(parameters = 0)
public abstract class LoanUiState {

    @StabilityInferred(parameters = 0)
    public static final class Detail extends LoanUiState {
        public final LoanDetail loanDetail;

        public Detail(LoanDetail loanDetail) {
            // Throws at construction if loanDetail is null, so any Detail seen later has a
            // payload; the check reports the name loanInfoDetailModel.
            Intrinsics.checkNotNullParameter(loanDetail, "loanInfoDetailModel");
            this.loanDetail = loanDetail;
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class Empty extends LoanUiState {
        public static final Empty INSTANCE = new Empty();
    }

    @StabilityInferred(parameters = 0)
    public static final class Expanded extends LoanUiState {
        public final boolean expanded;

        public Expanded(boolean expanded) {
            this.expanded = expanded;
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class Idle extends LoanUiState {
        public static final Idle INSTANCE = new Idle();
    }

    @StabilityInferred(parameters = 0)
    public static final class Loading extends LoanUiState {
        public static final Loading INSTANCE = new Loading();
    }

    @StabilityInferred(parameters = 0)
    public static final class Success extends LoanUiState {
        public final LoanDetail loanDetail;

        public Success(LoanDetail loanDetail) {
            Intrinsics.checkNotNullParameter(loanDetail, "loanInfoDetailModel");
            this.loanDetail = loanDetail;
        }
    }
}
