/*
 * Bridges an androidx CancellationSignal to a CancelableTask: when the signal is cancelled,
 * onCancel calls the task's cancel.
 */
package o;

import androidx.core.os.CancellationSignal;

public final class CancelSignalListener implements CancellationSignal.OnCancelListener {
    public final CancelableTask task;

    public CancelSignalListener(CancelableTask cancelableTask) {
        this.task = cancelableTask;
    }

    @Override // androidx.core.os.CancellationSignal.OnCancelListener
    public final void onCancel() {
        this.task.cancel();
    }
}
