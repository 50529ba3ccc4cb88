/*
 * Gives a view model its lender repository, its preference manager and one Boolean LiveData named
 * enabled, which has no value until it is set.
 */
package o;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.MutableLiveData;

import id.melsano.core.utils.preference.PreferenceManager;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class LenderSettingsViewModel extends BaseViewModel2 {
    public final LenderRepository repository;
    public final PreferenceManager preferenceManager;
    public final MutableLiveData<Boolean> enabled;

    public LenderSettingsViewModel(final LenderRepository repository, final PreferenceManager preferenceManager) {
        super();
        // The names passed here, repository and preferenceManager, appear in the exception when an
        // argument is null.
        Intrinsics.checkNotNullParameter(repository, "repository");
        Intrinsics.checkNotNullParameter(preferenceManager, "preferenceManager");
        this.repository = repository;
        this.preferenceManager = preferenceManager;
        this.enabled = new MutableLiveData<Boolean>();
    }
}
