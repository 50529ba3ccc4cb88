/*
 * Wraps a camera manager implementation chosen by Android API level and caches camera
 * characteristics by camera id. create picks the implementation once. getCameraCharacteristics
 * checks the cache under its lock and queries the implementation only on a miss.
 * AvailabilityCallbackWrapper receives framework availability events and posts each one to its
 * executor as a runnable. It skips the post once closed is true, and every event checks closed
 * while holding the same lock.
 */
package app;

import android.content.Context;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.os.Build;
import android.os.Handler;
import android.util.ArrayMap;

import androidx.camera.camera2.internal.Camera2CameraImpl;
import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat;
import androidx.camera.core.impl.utils.executor.SequentialExecutor;

import java.util.concurrent.Executor;

public final class CameraManagerWrapper {
   public final CameraManagerWrapper.CameraManagerImpl cameraManager;
   /**
    * Maps a camera id to its CharacteristicsWrapper. Every read and write of this map happens
    * while synchronized on the map itself.
    */
   public final ArrayMap cache = new ArrayMap(4);

   private CameraManagerWrapper(BaseCameraManagerImpl cameraManagerImpl) {
      this.cameraManager = cameraManagerImpl;
   }

   public static CameraManagerWrapper create(Context context, Handler handler) {
      int sdkInt = Build.VERSION.SDK_INT;
      BaseCameraManagerImpl impl;
      // SDK 30 takes this branch, 28 gets the API 28 implementation, and 27 or lower gets the base
      // one. The base one is the only branch that receives the handler.
      if (sdkInt >= 29) {
         impl = new Api29CameraManagerImpl(context);
      } else if (sdkInt >= 28) {
         impl = new Api28CameraManagerImpl(context);
      } else {
         impl = new BaseCameraManagerImpl(context, new BaseCameraManagerImpl.HandlerHolder(handler));
      }

      return new CameraManagerWrapper(impl);
   }

   public final CharacteristicsWrapper getCameraCharacteristics(String cameraId) throws CameraAccessExceptionCompat {
      CharacteristicsWrapper characteristics;
      // Lookup and insert share one lock, so concurrent first calls for the same id build only one
      // wrapper. Those callers wait while the implementation is being queried.
      synchronized(this.cache) {
         characteristics = (CharacteristicsWrapper)this.cache.get(cameraId);
         if (characteristics == null) {
            try {
               characteristics = new CharacteristicsWrapper(this.cameraManager.getCameraCharacteristics(cameraId));
               // Only a successful fetch is cached. If the call throws, nothing is stored and the
               // next call tries again.
               this.cache.put(cameraId, characteristics);
            } catch (AssertionError e) {
               // An AssertionError while reading characteristics is reported as a camera access failure
               throw new CameraAccessExceptionCompat(10002, e.getMessage(), e);
            }
         }
      }

      return characteristics;
   }

   public interface CameraManagerImpl {
      CameraCharacteristics getCameraCharacteristics(String cameraId) throws CameraAccessExceptionCompat;

      void openCamera(String cameraId, SequentialExecutor executor, CameraDevice.StateCallback callback) throws CameraAccessExceptionCompat;

      void addAvailabilityCallback(SequentialExecutor executor, Camera2CameraImpl.CameraAvailability callback);

      void removeAvailabilityCallback(Camera2CameraImpl.CameraAvailability callback);
   }

   public static final class AvailabilityCallbackWrapper extends CameraManager.AvailabilityCallback {
      public final Executor executor;
      public final CameraManager.AvailabilityCallback delegate;
      public final Object lock = new Object();
      /**
       * In the shown callbacks this flag is read only inside synchronized(lock). Once it is true,
       * events are dropped instead of posted.
       */
      public boolean closed = false;

      public AvailabilityCallbackWrapper(SequentialExecutor executor, Camera2CameraImpl.CameraAvailability delegate) {
         this.executor = executor;
         this.delegate = delegate;
      }

      @Override
      public final void onCameraUnavailable(String cameraId) {
         synchronized(this.lock) {
            if (!this.closed) {
               // The event runs later on the executor, not on the framework's callback thread. The
               // check and the post happen under one lock, so a close made under that lock cannot
               // land between them.
               this.executor.execute(new IndexedCallbackRunnable(3, this, cameraId));
            }
         }
      }

      @Override
      public final void onCameraAvailable(String cameraId) {
         synchronized(this.lock) {
            if (!this.closed) {
               this.executor.execute(new IndexedTaskRunnable(3, this, cameraId));
            }
         }
      }

      @Override
      public final void onCameraAccessPrioritiesChanged() {
         synchronized(this.lock) {
            if (!this.closed) {
               // This event carries no camera id, so the runnable is built from only this wrapper
               // and the number 3.
               this.executor.execute(new IndexedRunnable(this, 3));
            }
         }
      }
   }
}
