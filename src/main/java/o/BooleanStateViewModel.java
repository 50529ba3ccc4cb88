/*
 * Holds three independent Boolean LiveData fields that start with no value, so observers get
 * nothing until a caller sets or posts to each one.
 */
package o;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.MutableLiveData;

@StabilityInferred(parameters = 0)
public final class BooleanStateViewModel extends BaseViewModel2 {
    public final MutableLiveData<Boolean> firstFlag = new MutableLiveData<>();
    public final MutableLiveData<Boolean> secondFlag = new MutableLiveData<>();
    public final MutableLiveData<Boolean> thirdFlag = new MutableLiveData<>();

    public BooleanStateViewModel() {
    }
}
