package o;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.c0;

import id.melsano.core.utils.preference.PreferenceManager;

import kotlin.jvm.internal.Intrinsics;

/**
 * Combines LenderRepository and PreferenceManager with five boolean holders, including loading and
 * success. Dependencies are null-checked before assignment, and a null argument throws with its
 * parameter name.
 */
@StabilityInferred(parameters = 0)
public final class LenderFlagsViewModel extends BaseViewModel2 {
    public final LenderRepository lenderRepository;
    public final PreferenceManager preferenceManager;
    public final c0<Boolean> BindingHolder;
    public final c0<Boolean> loading;
    public final c0<Boolean> success;
    public final c0<Boolean> repaymentAdapter;
    public final c0<Boolean> initialIndex;

    public LenderFlagsViewModel(final LenderRepository lenderRepository, final PreferenceManager preferenceManager) {
        super();
        Intrinsics.checkNotNullParameter(lenderRepository, "lenderRepository");
        Intrinsics.checkNotNullParameter(preferenceManager, "preferenceManager");
        this.lenderRepository = lenderRepository;
        this.preferenceManager = preferenceManager;
        // Each holder is its own instance, created once per view model.
        this.BindingHolder = new c0<Boolean>();
        this.loading = new c0<Boolean>();
        this.success = new c0<Boolean>();
        this.repaymentAdapter = new c0<Boolean>();
        this.initialIndex = new c0<Boolean>();
    }
}
