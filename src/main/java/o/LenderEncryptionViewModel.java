/*
 * Holds a lender repository, a preference manager and an RSA helper for a view model. It also
 * holds two Boolean LiveData values that have no value until something sets them.
 */
package o;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.MutableLiveData;

import id.melsano.core.utils.RSA;
import id.melsano.core.utils.preference.PreferenceManager;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class LenderEncryptionViewModel extends BaseViewModel2 {
    public final LenderRepository lenderRepository;
    public final PreferenceManager preferenceManager;
    /**
     * Holds the rsa constructor argument.
     */
    public final RSA BindingHolder;
    public final MutableLiveData<Boolean> enabled;
    public final MutableLiveData<Boolean> initialIndex;

    public LenderEncryptionViewModel(final LenderRepository lenderRepository, final PreferenceManager preferenceManager, final RSA rsa) {
        super();
        // The checks run in parameter order before any field is set, so the first null argument is
        // the one reported, by its parameter name.
        Intrinsics.checkNotNullParameter(lenderRepository, "lenderRepository");
        Intrinsics.checkNotNullParameter(preferenceManager, "preferenceManager");
        Intrinsics.checkNotNullParameter(rsa, "rsa");
        this.lenderRepository = lenderRepository;
        this.preferenceManager = preferenceManager;
        this.BindingHolder = rsa;
        this.enabled = new MutableLiveData<Boolean>();
        this.initialIndex = new MutableLiveData<Boolean>();
    }
}
