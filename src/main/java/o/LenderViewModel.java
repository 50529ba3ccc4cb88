package o;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.c0;

import id.melsano.model.response.GeneralCountryResponse;

import java.util.List;

@StabilityInferred(parameters = 0)
public final class LenderViewModel extends BaseViewModel2 {
    public final NewHopeRepository newHopeRepository;
    public final LenderRepository lenderRepository;
    public final c0<List<LenderItem>> _lenderItems;
    public final c0<List<GeneralCountryResponse>> _countries;
    public final c0<List<RepaymentItem>> _repaymentAdapter;

    /**
     * Both repositories are checked before being stored. The three holders are final and created
     * here, so every observer shares these same instances for the life of the view model.
     */
    public LenderViewModel(LenderRepository lenderRepository, NewHopeRepository newHopeRepository) {
        super();
        Checks.checkParameter(lenderRepository, "lenderRepository");
        Checks.checkParameter(newHopeRepository, "newHopeRepository");
        this.lenderRepository = lenderRepository;
        this.newHopeRepository = newHopeRepository;
        this._lenderItems = new c0();
        this._countries = new c0();
        this._repaymentAdapter = new c0();
    }
}
