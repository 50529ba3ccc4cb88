/*
 * Holds LiveData for three sets of information (personal, financial and occupation), a saved flag
 * for the personal and financial sets, and a flag for completing all steps. The constructor checks
 * and stores the API service and creates every holder empty.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.MutableLiveData;

import id.melsano.api.NewHopeApiService;
import id.melsano.model.response.RdlBcaFinancialInformation;
import id.melsano.model.response.RdlBcaOccupationInformation;
import id.melsano.model.response.RdlBcaPersonalInformation;

@StabilityInferred(parameters = 0)
public final class RdlBcaViewModel extends BaseViewModel2 {
    /**
     * Holds the NewHopeApiService passed to the constructor.
     */
    public final NewHopeApiService newHopeRepository;
    public final MutableLiveData<RdlBcaPersonalInformation> _personalInformation;
    public final MutableLiveData<Boolean> _personalSaved;
    public final MutableLiveData<RdlBcaFinancialInformation> _financialInformation;
    public final MutableLiveData<Boolean> _financialSaved;
    public final MutableLiveData<RdlBcaOccupationInformation> _occupationInformation;
    /**
     * The Boolean holders start with no value, so getValue returns null rather than false until a
     * value is set.
     */
    public final MutableLiveData<Boolean> _completedAllProcess;

    public RdlBcaViewModel(NewHopeApiService newHopeRepository) {
        super();
        Intrinsics.checkNotNullParameter(newHopeRepository, "newHopeRepository");
        this.newHopeRepository = newHopeRepository;
        this._personalInformation = new MutableLiveData();
        this._personalSaved = new MutableLiveData();
        this._financialInformation = new MutableLiveData();
        this._financialSaved = new MutableLiveData();
        this._occupationInformation = new MutableLiveData();
        this._completedAllProcess = new MutableLiveData();
    }
}
