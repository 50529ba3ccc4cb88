/*
 * Holds the state for a reksadana list: two repositories, a PreferenceManager, statement and
 * loading LiveData, and a GeneralDataSourceFactory of ReksadanaModel built once in the
 * constructor.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.MutableLiveData;

import id.melsano.core.utils.GeneralDataSourceFactory;
import id.melsano.core.utils.preference.PreferenceManager;
import id.melsano.model.response.ReksadanaModel;
import id.melsano.model.response.StatementResponse;
import id.melsano.ui.marketplace.reksadana.ListReksadanaViewModel$reksadanaDataSourceFactory$1;
import id.melsano.ui.marketplace.reksadana.ListReksadanaViewModel$reksadanaDataSourceFactory$2;

@StabilityInferred(parameters = 0)
public final class ReksadanaViewModel extends BaseViewModel2 {

    public final ReksadanaRepository repository;

    public final PreferenceManager preferenceManager;

    public final NewHopeRepository newHopeRepository;

    public final MutableLiveData<StatementResponse> statementLiveData;

    public final MutableLiveData<Boolean> loadingLiveData;
    public final GeneralDataSourceFactory<ReksadanaModel> reksadanaDataSourceFactory;

    public ReksadanaViewModel(PreferenceManager preferenceManager, ReksadanaRepository repository, NewHopeRepository newHopeRepository) {
        // The three null checks run before any field is assigned and check repository first, in a
        // different order from the parameters. If both repository and preferenceManager are null,
        // the exception therefore names repository.
        Intrinsics.checkNotNullParameter(repository, "repository");
        Intrinsics.checkNotNullParameter(preferenceManager, "preferenceManager");
        Intrinsics.checkNotNullParameter(newHopeRepository, "newHopeRepository");
        this.repository = repository;
        this.preferenceManager = preferenceManager;
        this.newHopeRepository = newHopeRepository;
        this.statementLiveData = new MutableLiveData<>();
        this.loadingLiveData = new MutableLiveData<>();
        // This runs after every field above is set. Both callback objects receive this view model,
        // so the fields are already assigned when the factory is built.
        reksadanaDataSourceFactory = new GeneralDataSourceFactory(new ListReksadanaViewModel$reksadanaDataSourceFactory$1(this), new ListReksadanaViewModel$reksadanaDataSourceFactory$2(this), null, 4, null);
    }
}
