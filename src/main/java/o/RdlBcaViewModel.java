package o;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.c0;

import id.melsano.model.response.RdlBcaFinancialInformation;
import id.melsano.model.response.RdlBcaOccupationInformation;
import id.melsano.model.response.RdlBcaPersonalInformation;

/**
 * Holds personal, financial and occupation information, a saved flag for the personal and
 * financial parts, and one flag for completing every part.
 */
@StabilityInferred(parameters = 0)
public final class RdlBcaViewModel extends BaseViewModel2 {
    public final NewHopeRepository newHopeRepository;
    public final c0<RdlBcaPersonalInformation> _personalInformation;
    public final c0<Boolean> _personalSaved;
    public final c0<RdlBcaFinancialInformation> _financialInformation;
    public final c0<Boolean> _financialSaved;
    public final c0<RdlBcaOccupationInformation> _occupationInformation;
    public final c0<Boolean> _completedAllProcess;

    /**
     * All six holders are final and created here, so observers attached at any time share the same
     * instances.
     */
    public RdlBcaViewModel(NewHopeRepository newHopeRepository) {
        super();
        Intrinsics.checkNotNullParameter(newHopeRepository, "newHopeRepository");
        this.newHopeRepository = newHopeRepository;
        this._personalInformation = new c0();
        this._personalSaved = new c0();
        this._financialInformation = new c0();
        this._financialSaved = new c0();
        this._occupationInformation = new c0();
        this._completedAllProcess = new c0();
    }
}
