package o;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.c0;

import id.melsano.core.utils.preference.PreferenceManager;

@StabilityInferred(parameters = 0)
public final class NewHopeViewModel extends BaseViewModel2 {
    public final PreferenceManager preferenceManager;
    public final NewHopeRepository newHopeRepository;
    public final c0<Boolean> isLoading = new c0<>();

    public NewHopeViewModel(NewHopeRepository newHopeRepository, PreferenceManager preferenceManager) {
        this.newHopeRepository = newHopeRepository;
        this.preferenceManager = preferenceManager;
    }
}
