package o;

import androidx.compose.runtime.internal.StabilityInferred;

import id.melsano.core.utils.preference.PreferenceManager;

import kotlin.jvm.internal.Intrinsics;

/**
 * Wraps only a PreferenceManager and holds no observable state; a null manager throws at
 * construction.
 */
@StabilityInferred(parameters = 0)
public final class PreferenceViewModel extends BaseViewModel2 {
    public final PreferenceManager preferenceManager;

    public PreferenceViewModel(final PreferenceManager preferenceManager) {
        super();
        Intrinsics.checkNotNullParameter(preferenceManager, "preferenceManager");
        this.preferenceManager = preferenceManager;
    }
}
