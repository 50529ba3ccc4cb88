/*
 * View model holding two repositories and two observable holders, one for a loading flag and one
 * for a list of country responses, for a screen to watch.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.MutableLiveData;
import app.NewHopeRepository;

import id.melsano.model.response.GeneralCountryResponse;

import java.util.List;

@StabilityInferred(
        parameters = 0
)
public final class CountryViewModel extends BaseViewModel2 {
    public final LenderRepository lenderRepository;
    public final NewHopeRepository newHopeRepository;
    public final MutableLiveData<Boolean> isLoading;
    public final MutableLiveData<List<GeneralCountryResponse>> countries;

    public CountryViewModel(LenderRepository lenderRepository, NewHopeRepository newHopeRepository) {
        super();
        // Both repositories are rejected when null before being stored, so the fields are never
        // null after construction.
        Intrinsics.checkNotNullParameter(lenderRepository, "lenderRepository");
        Intrinsics.checkNotNullParameter(newHopeRepository, "newHopeRepository");
        this.lenderRepository = lenderRepository;
        this.newHopeRepository = newHopeRepository;
        // Each holder starts without a value, so observers get nothing until a value is set on it.
        this.isLoading = new MutableLiveData<>();
        this.countries = new MutableLiveData<>();
    }
}
