/*
 * Turns camera capture callbacks into the outcome of a future. A cancelled or failed capture fails
 * the completer with a camera exception, and a completed capture resolves it with null. Each
 * callback reads the completer into a local and does nothing if it is null, so an adapter built
 * without a completer ignores every event.
 */
package o;

import androidx.camera.core.CameraControl;
import androidx.camera.core.impl.CameraCaptureFailure;
import androidx.camera.core.impl.CameraControlInternal;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class CameraCallbackAdapter extends CameraCaptureListener {
   public final CallbackToFutureAdapter.Completer completer;

   public CameraCallbackAdapter(CallbackToFutureAdapter.Completer completer) {
      this.completer = completer;
   }

   @Override
   public final void onCaptureCancelled() {
      CallbackToFutureAdapter.Completer completer = this.completer;
      if (completer != null) {
         // Callers of the future see cancellation as an operation-cancelled exception, which keeps
         // it apart from a capture failure.
         completer.setException(new CameraControl.OperationCanceledException("Camera is closed"));
      }
   }

   @Override
   public final void onCaptureFailed(CameraCaptureFailure failure) {
      CallbackToFutureAdapter.Completer completer = this.completer;
      if (completer != null) {
         completer.setException(new CameraControlInternal.CameraControlException(failure));
      }

   }

   @Override
   public final void onCaptureCompleted(CaptureResultInfo result) {
      CallbackToFutureAdapter.Completer completer = this.completer;
      if (completer != null) {
         // Success carries no value, and the capture result itself is not passed on.
         completer.set(null);
      }

   }
}
