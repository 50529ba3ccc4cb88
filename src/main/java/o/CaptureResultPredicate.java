/*
 * Checks each capture result for one that reflects a given session update, and resolves the
 * completer with null when one does.
 */
package o;

import android.hardware.camera2.TotalCaptureResult;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class CaptureResultPredicate implements CaptureControl.CaptureResultListener {
   public final long sessionUpdateId;
   public final CallbackToFutureAdapter.Completer completer;

   public CaptureResultPredicate(long sessionUpdateId, CallbackToFutureAdapter.Completer completer) {
      this.sessionUpdateId = sessionUpdateId;
      this.completer = completer;
   }

   @Override
   public final boolean onCaptureResult(TotalCaptureResult result) {
      boolean updated = CaptureControl.isSessionUpdated(result, this.sessionUpdateId);
      if (updated) {
         this.completer.set(null);
      }

      // Returns whether this result matched. A result that does not match leaves the completer
      // untouched.
      return updated;
   }
}
