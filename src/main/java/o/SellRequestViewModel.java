/*
 * View model holding observable sell-request state. Each of these has its own LiveData: a loading
 * flag, the sell request, tag loan and funding responses, errors and messages. The LiveData fields
 * start empty until something posts to them.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.MutableLiveData;

import id.melsano.model.response.FundingResponse;
import id.melsano.model.response.RequestTagLoanResponse;
import id.melsano.model.response.SellRequestResponse;

@StabilityInferred(parameters = 0)
public final class SellRequestViewModel extends BaseViewModel2 {
    public final LenderRepository repository;
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>();
    public final MutableLiveData<SellRequestResponse> sellRequest = new MutableLiveData<>();
    public final MutableLiveData<RequestTagLoanResponse> requestTagLoan = new MutableLiveData<>();
    public final MutableLiveData<ErrorResponse> error = new MutableLiveData<>();
    public final MutableLiveData<String> message = new MutableLiveData<>();
    public final MutableLiveData<FundingResponse> funding = new MutableLiveData<>();

    public SellRequestViewModel(LenderRepository repository) {
        // Fails fast with a named-parameter error if a null repository is passed, for example by a
        // Java caller.
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }
}
