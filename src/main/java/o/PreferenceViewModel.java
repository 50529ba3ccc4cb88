/*
 * View model on BaseViewModel2 that holds one PreferenceManager, given at construction and exposed
 * as a public final field.
 */
package o;

import androidx.compose.runtime.internal.StabilityInferred;

import id.melsano.core.utils.preference.PreferenceManager;

@StabilityInferred(parameters = 0)
public final class PreferenceViewModel extends BaseViewModel2 {
    public final PreferenceManager preferenceManager;

    public PreferenceViewModel(PreferenceManager preferenceManager) {
        super();
        this.preferenceManager = preferenceManager;
    }
}
