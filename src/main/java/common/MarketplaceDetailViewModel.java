/*
 * Holds the observable state of a marketplace detail screen: the loaded detail, a count, a
 * position, an initial-index flag, the screen state, a message and a loading flag. It keeps the
 * repository and preference manager it is given. Every LiveData starts without a value except
 * position.
 */
package common;

import o.BaseViewModel2;
import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.MutableLiveData;

import id.melsano.core.utils.preference.PreferenceManager;
import id.melsano.model.response.MarketplaceDetailResponse;

@StabilityInferred(parameters = 0)
public final class MarketplaceDetailViewModel extends BaseViewModel2 {
    public final MutableLiveData<Integer> position;
    public final MutableLiveData<MarketplaceDetailResponse> marketplaceDetail;
    public final MutableLiveData<Integer> count;
    public final MutableLiveData<ScreenState> screenState;
    public final MutableLiveData<Boolean> initialIndex;
    public final PreferenceManager preferenceManager;
    public final MutableLiveData<String> message;
    public final MutableLiveData<Boolean> loading;
    public final NewHopeRepository newHopeRepository;

    public MarketplaceDetailViewModel(NewHopeRepository newHopeRepository, PreferenceManager preferenceManager) {
        // Both dependencies go through the parameter check before they are stored.
        NullChecks.checkParameter(newHopeRepository, "newHopeRepository");
        NullChecks.checkParameter(preferenceManager, "preferenceManager");
        this.newHopeRepository = newHopeRepository;
        this.preferenceManager = preferenceManager;
        this.marketplaceDetail = new MutableLiveData<>();
        this.count = new MutableLiveData<>();
        // Position starts at 0, so an observer gets a value as soon as it subscribes; the other
        // holders stay unset until something posts to them.
        this.position = new MutableLiveData<>(0);
        this.initialIndex = new MutableLiveData<>();
        this.screenState = new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
        this.message = new MutableLiveData<>();
        this.loading = new MutableLiveData<>();
    }
}
