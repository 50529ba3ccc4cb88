/*
 * Holds a repository and a single LiveData for the register response of a registration view model.
 * A null repository throws before either field is assigned, and registerResult has no value until
 * something sets it.
 */
package o;

import app.NewHopeRepository;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.MutableLiveData;

import id.melsano.model.response.RegisterRdlResponse;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class NewHopeRegisterViewModel extends BaseViewModel2 {
    public final NewHopeRepository newHopeRepository;
    public final MutableLiveData<RegisterRdlResponse> registerResult;

    public NewHopeRegisterViewModel(final NewHopeRepository newHopeRepository) {
        super();
        Intrinsics.checkNotNullParameter(newHopeRepository, "newHopeRepository");
        this.newHopeRepository = newHopeRepository;
        this.registerResult = new MutableLiveData<RegisterRdlResponse>();
    }
}
