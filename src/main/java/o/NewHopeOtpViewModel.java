/*
 * Backs an OTP verification view model with a repository and six LiveData holders, all created
 * empty. They carry the verification result, the funding and country responses, and three Boolean
 * flags.
 */
package o;

import app.NewHopeRepository;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.MutableLiveData;

import id.melsano.model.response.FundingResponse;
import id.melsano.model.response.GeneralCountryResponse;
import id.melsano.model.response.VerifyOtpRdlResponse;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class NewHopeOtpViewModel extends BaseViewModel2 {
    public final NewHopeRepository newHopeRepository;
    public final MutableLiveData<VerifyOtpRdlResponse> otpResult;
    public final MutableLiveData<FundingResponse> initialIndex;
    public final MutableLiveData<Boolean> BindingHolder;
    public final MutableLiveData<GeneralCountryResponse> countries;
    public final MutableLiveData<Boolean> isLoading;
    public final MutableLiveData<Boolean> statusLiveData;
    /**
     * Plain int fields that are not final and not set by the constructor, so both start at 0 and
     * any caller can change them.
     */
    public int repaymentAdapter;
    public int pageIndex;

    public NewHopeOtpViewModel(final NewHopeRepository newHopeRepository) {
        super();
        // A null repository throws here, before any holder is created.
        Intrinsics.checkNotNullParameter(newHopeRepository, "newHopeRepository");
        this.newHopeRepository = newHopeRepository;
        this.otpResult = new MutableLiveData<VerifyOtpRdlResponse>();
        this.initialIndex = new MutableLiveData<FundingResponse>();
        this.BindingHolder = new MutableLiveData<Boolean>();
        this.countries = new MutableLiveData<GeneralCountryResponse>();
        this.isLoading = new MutableLiveData<Boolean>();
        this.statusLiveData = new MutableLiveData<Boolean>();
    }
}
