package o;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.c0;

@StabilityInferred(parameters = 0)
public final class BooleanStateViewModel extends BaseViewModel2 {
    public final c0<Boolean> firstFlag = new c0<>();
    public final c0<Boolean> secondFlag = new c0<>();
    public final c0<Boolean> thirdFlag = new c0<>();

    public BooleanStateViewModel() {
    }
}
