/*
 * View model for repayments that holds a required repository and two LiveData holders, one for the
 * ongoing repayment response and one for a repayment status. Both holders start without a value,
 * so observers receive nothing until a value is set.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.MutableLiveData;

import id.melsano.model.response.OngoingRepaymentResponse;

@StabilityInferred(parameters = 0)
public final class RepaymentViewModel extends BaseViewModel2 {
    public final NewHopeRepository newHopeRepository;
    public final MutableLiveData<OngoingRepaymentResponse> ongoingRepayment = new MutableLiveData<>();
    public final MutableLiveData<RepaymentStatus> repaymentStatus = new MutableLiveData<>();

    public RepaymentViewModel(NewHopeRepository newHopeRepository) {
        Intrinsics.checkNotNullParameter(newHopeRepository, "newHopeRepository");
        this.newHopeRepository = newHopeRepository;
    }
}
