package o;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.c0;

import id.melsano.model.response.FundingResponse;
import id.melsano.model.response.GeneralCountryResponse;
import id.melsano.model.response.VerifyOtpRdlResponse;

import kotlin.jvm.internal.Intrinsics;

/**
 * Carries OTP, funding and country responses plus three boolean holders, all backed by
 * NewHopeRepository.
 */
@StabilityInferred(parameters = 0)
public final class NewHopeOtpViewModel extends BaseViewModel2 {
    public final NewHopeRepository newHopeRepository;
    public final c0<VerifyOtpRdlResponse> otpResult;
    public final c0<FundingResponse> initialIndex;
    public final c0<Boolean> BindingHolder;
    public final c0<GeneralCountryResponse> countries;
    public final c0<Boolean> isLoading;
    public final c0<Boolean> statusLiveData;
    /**
     * The constructor never sets repaymentAdapter or pageIndex, so both start at zero.
     */
    public int repaymentAdapter;
    public int pageIndex;

    public NewHopeOtpViewModel(final NewHopeRepository newHopeRepository) {
        super();
        Intrinsics.checkNotNullParameter(newHopeRepository, "newHopeRepository");
        this.newHopeRepository = newHopeRepository;
        this.otpResult = new c0<VerifyOtpRdlResponse>();
        this.initialIndex = new c0<FundingResponse>();
        this.BindingHolder = new c0<Boolean>();
        this.countries = new c0<GeneralCountryResponse>();
        this.isLoading = new c0<Boolean>();
        this.statusLiveData = new c0<Boolean>();
    }
}
