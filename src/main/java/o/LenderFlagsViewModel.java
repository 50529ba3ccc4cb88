/*
 * Pairs a lender repository and a preference manager with five Boolean LiveData holders for a view
 * model. None of them gets a value here, so observers see nothing until a later call sets or posts
 * one.
 */
package o;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.MutableLiveData;

import id.melsano.core.utils.preference.PreferenceManager;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class LenderFlagsViewModel extends BaseViewModel2 {
    public final LenderRepository lenderRepository;
    public final PreferenceManager preferenceManager;
    public final MutableLiveData<Boolean> BindingHolder;
    public final MutableLiveData<Boolean> loading;
    public final MutableLiveData<Boolean> success;
    public final MutableLiveData<Boolean> repaymentAdapter;
    public final MutableLiveData<Boolean> initialIndex;

    public LenderFlagsViewModel(final LenderRepository lenderRepository, final PreferenceManager preferenceManager) {
        super();
        // Both null checks run before assignment; a null argument throws and names
        // lenderRepository or preferenceManager.
        Intrinsics.checkNotNullParameter(lenderRepository, "lenderRepository");
        Intrinsics.checkNotNullParameter(preferenceManager, "preferenceManager");
        this.lenderRepository = lenderRepository;
        this.preferenceManager = preferenceManager;
        // Each holder is a distinct instance created once; the final fields are never replaced.
        this.BindingHolder = new MutableLiveData<Boolean>();
        this.loading = new MutableLiveData<Boolean>();
        this.success = new MutableLiveData<Boolean>();
        this.repaymentAdapter = new MutableLiveData<Boolean>();
        this.initialIndex = new MutableLiveData<Boolean>();
    }
}
