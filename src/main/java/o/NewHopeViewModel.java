package o;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.MutableLiveData;

import id.melsano.core.utils.preference.PreferenceManager;
import id.melsano.model.response.LenderDocument;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Backed by NewHopeRepository, it keeps two separate LenderDocument list holders, a UiState holder,
 * a string holder, the item list with its flag, and the loading and error holders; all start with
 * no value and are created once so all observers share them.
 */
@StabilityInferred(parameters = 0)
public final class NewHopeViewModel extends BaseViewModel2 {
    public final PreferenceManager preferenceManager;
    public final NewHopeRepository newHopeRepository;
    public final MutableLiveData<Boolean> isLoading = new MutableLiveData<>();
    public final MutableLiveData<List<LenderDocument>> documents = new MutableLiveData<List<LenderDocument>>();
    public final MutableLiveData<List<LenderDocument>> BindingHolder = new MutableLiveData<List<LenderDocument>>();
    public final MutableLiveData<UiState> uiState = new MutableLiveData<UiState>();
    public final MutableLiveData<String> initialIndex = new MutableLiveData<String>();
    public final MutableLiveData<List<NewHopeItem>> _newHopeItems = new MutableLiveData();
    public final MutableLiveData<Boolean> _initialIndex = new MutableLiveData();
    public final MutableLiveData<ErrorState> errors = new MutableLiveData<>();

    public NewHopeViewModel(NewHopeRepository newHopeRepository, PreferenceManager preferenceManager) {
        this.newHopeRepository = newHopeRepository;
        this.preferenceManager = preferenceManager;
    }

    public NewHopeViewModel(final NewHopeRepository newHopeRepository) {
        super();
        // A null repository throws before any holder is used.
        Intrinsics.checkNotNullParameter(newHopeRepository, "newHopeRepository");
        this.newHopeRepository = newHopeRepository;
        this.preferenceManager = null;
    }
}
