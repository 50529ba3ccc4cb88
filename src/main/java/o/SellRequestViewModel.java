package o;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.c0;

import id.melsano.model.response.FundingResponse;
import id.melsano.model.response.RequestTagLoanResponse;
import id.melsano.model.response.SellRequestResponse;

@StabilityInferred(parameters = 0)
public final class SellRequestViewModel extends BaseViewModel2 {
    public final LenderRepository repository;
    /**
     * Every holder starts empty and nothing in this class sets them, so observers receive values
     * only after other code posts them.
     */
    public final c0<Boolean> loading = new c0<>();
    public final c0<SellRequestResponse> sellRequest = new c0<>();
    public final c0<RequestTagLoanResponse> requestTagLoan = new c0<>();
    public final c0<ErrorResponse2> error = new c0<>();
    public final c0<String> message = new c0<>();
    public final c0<FundingResponse> funding = new c0<>();

    public SellRequestViewModel(LenderRepository repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }
}
