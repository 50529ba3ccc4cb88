package o;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.c0;

import id.melsano.model.response.OngoingRepaymentResponse;

@StabilityInferred(parameters = 0)
public final class RepaymentViewModel extends BaseViewModel2 {
    public final NewHopeRepository newHopeRepository;
    /**
     * Both holders are created with the view model and are never reassigned, so early references
     * stay valid.
     */
    public final c0<OngoingRepaymentResponse> ongoingRepayment = new c0<>();
    public final c0<RepaymentStatus> repaymentStatus = new c0<>();

    public RepaymentViewModel(NewHopeRepository newHopeRepository) {
        Intrinsics.checkNotNullParameter(newHopeRepository, "newHopeRepository");
        this.newHopeRepository = newHopeRepository;
    }
}
