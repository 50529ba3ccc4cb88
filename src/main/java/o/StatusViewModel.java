package o;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.c0;
import androidx.lifecycle.o0;

@StabilityInferred(parameters=0)
public final class StatusViewModel
extends o0 {
    /**
     * These are three separate flags. Nothing here keeps them mutually exclusive.
     */
    public final c0<Boolean> loading = new c0<Boolean>();
    public final c0<Boolean> success = new c0<Boolean>();
    public final c0<Boolean> error = new c0<Boolean>();
}
