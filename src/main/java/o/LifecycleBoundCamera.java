/*
 * Drives a CameraUseCaseAdapter from a lifecycle owner's events. The constructor calls the
 * adapter's asInterface when the state from the owner's lifecycle b() is at least STARTED and
 * asBinder otherwise, then passes itself to that lifecycle's a(). Methods annotated for ON_START
 * and ON_STOP repeat those same two calls. Start, stop and use-case reads synchronize on one lock,
 * and start and stop do nothing once released is true.
 */
package o;

import androidx.camera.core.UseCase;
import androidx.camera.core.internal.CameraUseCaseAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import java.util.Collections;
import java.util.List;

final class LifecycleBoundCamera implements setImageLevel, androidx.lifecycle.u {
   public final Object lock = new Object();
   public final androidx.lifecycle.v lifecycleOwner;
   public final CameraUseCaseAdapter cameraUseCaseAdapter;
   public boolean released = false;

   public LifecycleBoundCamera(invoke_mzRDjE0 owner, CameraUseCaseAdapter cameraUseCaseAdapter) {
      this.lifecycleOwner = owner;
      this.cameraUseCaseAdapter = cameraUseCaseAdapter;
      if (owner.getLifecycle().b().isAtLeast(Lifecycle.State.STARTED)) {
         cameraUseCaseAdapter.asInterface();
      } else {
         cameraUseCaseAdapter.asBinder();
      }

      owner.getLifecycle().a(this);
   }

   public final List<UseCase> getUseCases() {
      List<UseCase> useCases;
      synchronized (this.lock) {
         // Collections.unmodifiableList wraps rather than copies the list from write(), so callers
         // cannot modify it through the result; the lock covers only obtaining it, not later
         // reads.
         useCases = Collections.unmodifiableList(this.cameraUseCaseAdapter.write());
      }

      return useCases;
   }

   @OnLifecycleEvent(Lifecycle.Event.ON_START)
   public final void onStart() {
      synchronized (this.lock) {
         if (!this.released) {
            this.cameraUseCaseAdapter.asInterface();
         }
      }
   }

   @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
   public final void onStop() {
      synchronized (this.lock) {
         if (!this.released) {
            this.cameraUseCaseAdapter.asBinder();
         }
      }
   }
}
