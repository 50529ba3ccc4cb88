/*
 * Deferred step for a fragment effects operation. If the operation is still pending, it removes it
 * from the list and applies the operation's final state to its fragment's view.
 */
package o;

import android.view.View;

import androidx.fragment.app.SpecialEffectsController;

import java.util.ArrayList;
import java.util.List;

public final class PendingOperationRunnable implements Runnable {
    public final OperationEffectsController host;
    public final List pending;
    public final SpecialEffectsController.Operation operation;

    public PendingOperationRunnable(OperationEffectsController view, ArrayList p, SpecialEffectsController.Operation op) {
        this.host = view;
        this.pending = p;
        this.operation = op;
    }

    @Override
    public final void run() {
        final List p = this.pending;
        final SpecialEffectsController.Operation operation = this.operation;
        // The membership check makes a second run, or a run after the operation was removed
        // elsewhere, do nothing.
        if (p.contains(operation)) {
            p.remove(operation);
            View view1 = operation.mFragment.mView;
            operation.mFinalState.applyState(view1);
        }
    }
}
