/*
 * Holds three observable flags for loading, success and error; each starts with no value until a
 * caller sets or posts one.
 */
package o;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

@StabilityInferred(parameters=0)
public final class StatusViewModel
extends ViewModel {
    public final MutableLiveData<Boolean> loading = new MutableLiveData<Boolean>();
    public final MutableLiveData<Boolean> success = new MutableLiveData<Boolean>();
    public final MutableLiveData<Boolean> error = new MutableLiveData<Boolean>();
}
