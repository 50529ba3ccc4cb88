/*
 * A deferrable surface backed by an image reader: images arriving on the reader's surface are
 * reported to a listener on the given handler's thread, and the reader's surface is what this
 * object provides. Construction also links the output surface request's write future to a
 * completer and attaches a release task to this surface's termination future.
 */
package o;

import android.os.Handler;
import android.util.Size;
import android.view.Surface;

import androidx.camera.core.SurfaceRequest$write;
import androidx.camera.core.impl.DeferrableSurface;

public final class ProcessingSurface extends DeferrableSurface {
    public final InternalDeferrableSurface mImageReaderSurfaceProvider;
    public final String mPhysicalCameraId;
    public final SescListener mPostProcessCallback;
    public final Surface mSurface;
    public final SurfaceCloser mSurfaceCloser;
    public final ImageReaderWrapper mSurfaceManager;
    public final DeferrableSurface mOutputSurface;
    public final Object mLock = new Object();
    public boolean mReleased = false;

    public ProcessingSurface(int n, int n2, int n3, Handler handler, SurfaceCloser.Default surfaceCloser, SescListener postProcessCallback, SurfaceRequest$write surfaceRequest, String physicalCameraId) {
        // n and n2 are the width and height and n3 the format, used for both the base surface and
        // the reader.
        super(n3, new Size(n, n2));
        SurfaceRequestListener listener = new SurfaceRequestListener(this);
        Size size = new Size(n, n2);
        HandlerExecutor executor = new HandlerExecutor(handler);
        this.mSurfaceManager = new ImageReaderWrapper(n, n2, n3, 2);
        this.mSurfaceManager.setOnImageAvailableListener(listener, executor);
        this.mSurface = this.mSurfaceManager.getSurface();
        this.mImageReaderSurfaceProvider = this.mSurfaceManager.mInternalDeferrableSurface;
        this.mPostProcessCallback = postProcessCallback;
        // The post-process callback is told the size before the remaining fields are assigned.
        postProcessCallback.onSurfaceSize(size);
        this.mSurfaceCloser = surfaceCloser;
        this.mOutputSurface = surfaceRequest;
        this.mPhysicalCameraId = physicalCameraId;
        Futures.addCallback(surfaceRequest.write(), new SurfaceRequestCompleter(this), AppUtils.directExecutor());
        // nonCancellationPropagating keeps a cancellation on the listener side from cancelling the
        // inherited IconCompatParcelizer future.
        Futures.nonCancellationPropagating(this.IconCompatParcelizer).addListener(new ReleaseRunnable(this, 6), AppUtils.directExecutor());
    }

    @Override
    public final ListenableFuture<Surface> provideSurface() {
        // Reads the surface under mLock and returns it as an already completed future.
        Object object = this.mLock;
        synchronized (object) {
            return Futures.immediateFuture(this.mSurface);
        }
    }
}
