/*
 * Supplies a saved-state Bundle on request. Type 0 leaves the switch and asks
 * HostActivity.createSavedState for it, while every other type passes the target to j0.a.
 */
package app;

import android.os.Bundle;

import androidx.lifecycle.j0;

public final class SavedStateSaver
implements SavedStateStore.Provider {
    public final int type;
    public final Object target;

    public SavedStateSaver(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final Bundle saveState() {
        int type = this.type;
        Object target = this.target;
        switch (type) {
            default: {
                return j0.a((j0)target);
            }
            // Case 0 is empty and last, so control leaves the switch and reaches the return below.
            case 0: 
        }
        return HostActivity.createSavedState((HostActivity)target);
    }
}
