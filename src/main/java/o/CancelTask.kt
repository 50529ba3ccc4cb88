/*
 * Detaches one preview stream observer from the camera's state. It clears the shared atomic slot
 * only if it still holds this observer, and reports IDLE only in that case. It then cancels any
 * pending future on the observer and removes the observer's wrapper from the camera's observer
 * map, deactivating the wrapper and dispatching a follow-up task on a direct executor.
 */
package o

import androidx.camera.core.impl.CameraInternal
import androidx.camera.view.PreviewView
import androidx.camera.view.PreviewView.read

class CancelTask(
    private val stateHolder: read,
    private val task: PreviewStateObserver,
    private val camera: CameraInternal
) : CleanupRegistry.Action {

    override fun run() {
        val tm = stateHolder
        val task = task
        val camera = camera

        // Clear the active observer; report IDLE only if it was still this one.
        val reference = tm.`this$0`.`ActivityViewModelLazyKt$viewModels$1`
        var cleared = false
        // Retries the compare-and-set until it succeeds or the slot holds a different observer, so
        // an observer installed later is never cleared.
        while (true) {
            if (reference.compareAndSet(task, null)) {
                cleared = true
                break
            }
            if (reference.get() !== task) {
                break
            }
        }
        if (cleared) {
            task.updateStreamState(PreviewView.StreamState.IDLE)
        }

        task.pendingFuture?.let {
            it.cancel(false)
            // Clearing the field after cancelling means a second run finds no future and skips the
            // cancel.
            task.pendingFuture = null
        }

        val observable = camera.asBinder()
        // Removal and deactivation run under the map's own lock, so other code locking the same
        // map cannot interleave with them.
        synchronized(observable.observers) {
            val wrapper = observable.observers.remove(task) as CameraStateObservable.ObserverWrapper?
            if (wrapper != null) {
                wrapper.active.set(false)
                AppUtils.directExecutor().execute(DispatchTask(8, observable, wrapper))
            }
        }
    }
}
