/*
 * Wraps a camera capture session and registers it with a shared SessionRegistry, whose own lock
 * guards its lists of creating, configured and closing sessions. This object's lock guards the
 * opener state: the disabled flag, the latest surface future, the open future and the deferrable
 * surface list. Capture, repeating-request, stop-repeating, close and device calls fail a
 * precondition until captureSession is set, and otherwise forward to the wrapped session. Most
 * state callbacks forward to BindingHolder. The configured, configure-failed and open-failure
 * paths also update registry membership, and the failure paths release the deferrable surfaces.
 * Once stop() runs, further open and surface requests fail.
 */
package o;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CaptureRequest;
import android.os.Handler;
import android.view.Surface;

import androidx.camera.core.impl.DeferrableSurface;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.util.Preconditions;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;

public class CaptureSessionImpl extends CaptureSessionHandle.StateCallback implements CaptureSessionHandle,
        SessionOpener.Delegate {
    /**
     * Receives the forwarded state callbacks, so it must be set before any of them fire.
     */
    public CaptureSessionHandle.StateCallback BindingHolder;
    public final Executor executor;
    /**
     * Most recent surface chain from startWithSurfaces; stop() cancels it.
     */
    private FutureChain latestFuture;
    public final Handler handler;
    /**
     * Makes onClosed attach its listener only on the first call.
     */
    private boolean closeRequested = false;
    public CaptureSessionWrapper captureSession = null;
    /**
     * Set by stop(); once true, openCaptureSession and startWithSurfaces return failed futures.
     */
    private boolean disabled = false;
    public final Object lock = new Object();
    /**
     * Surfaces released by releaseDeferrables; null means there is nothing left to release.
     */
    public List<DeferrableSurface> initialIndex = null;
    /**
     * Set by openCaptureSession; onClosed and onSessionFinished fail a precondition while it is
     * null, and stop() uses it to tell whether an open was started.
     */
    public CallbackToFutureAdapter.read openFuture;
    /**
     * Makes onSessionFinished attach its listener only on the first call.
     */
    private boolean releaseStarted = false;
    public final ScheduledExecutorService scheduler;
    public CallbackToFutureAdapter.asInterface<Void> repaymentAdapter;
    public final SessionRegistry manager;

    public CaptureSessionImpl(SessionRegistry capturesession, Executor executor, ScheduledExecutorService scheduledexecutorservice, Handler handler) {
        manager = capturesession;
        this.handler = handler;
        this.executor = executor;
        scheduler = scheduledexecutorservice;
    }

    @Override
    public final CaptureSessionWrapper getCameraCaptureSession() {
        // Throws NullPointerException when no session is stored, instead of returning null.
        Preconditions.checkNotNull(captureSession);
        return captureSession;
    }

    @Override
    public final int captureBurstRequests(ArrayList arraylist, BurstCaptureCallback captureCallback) throws CameraAccessException {
        Preconditions.checkNotNull(captureSession, "Need to call openCaptureSession before using this API.");
        // Callbacks for the burst are dispatched on this object's executor.
        return captureSession.impl.captureBurstRequests(arraylist, executor, captureCallback);
    }

    @Override
    public ObservableFuture<Void> openCaptureSession(CameraDevice camera2CameraDevice, OpenSessionConfig sessionConfig, List<DeferrableSurface> list) {
        synchronized (lock) {
            if (disabled) {
                return new ImmediateFutures.Failed<>(new CancellationException("Opener is disabled"));
            } else {
                final SessionRegistry registry = manager;
                // The registry lock is taken while this object's lock is held, so this session is
                // listed as creating before the open is started.
                synchronized (registry.lock) {
                    registry.creatingSessions.add(this);
                }
                final CameraDeviceWrapper deviceWrapper = new CameraDeviceWrapper(camera2CameraDevice, handler);
                final OpenSessionResolver resolver = new OpenSessionResolver(this, list, deviceWrapper, sessionConfig);
                // The resolver drives the open; its future is kept in openFuture for the close,
                // finish and stop paths.
                openFuture = CallbackToFutureAdapter.RemoteActionCompatParcelizer(resolver);
                FutureUtils.addCallback(openFuture,
                        new FutureListener() {
                            @Override
                            public final void onFailure(Throwable throwable) {
                                // Undoes a failed open: releases the surfaces, notifies the
                                // registry, then drops this session from the creating list.
                                CaptureSessionImpl session = CaptureSessionImpl.this;
                                session.releaseDeferrables();
                                SessionRegistry sessionRegistry = session.manager;
                                sessionRegistry.onSessionStateChanged(session);
                                synchronized (sessionRegistry.lock) {
                                    sessionRegistry.creatingSessions.remove(session);
                                }
                            }

                            @Override
                            public final void onSuccess(Object result) {
                                // Nothing to undo when opening succeeds.
                            }
                        },
                        SessionExecutors.callbackExecutor());
                return FutureUtils.nonCancellable(openFuture);
            }
        }
    }

    @Override
    public void close() {
        Preconditions.checkNotNull(captureSession, "Need to call openCaptureSession before using this API.");
        SessionRegistry registry = manager;
        synchronized (registry.lock) {
            // Listed as closing before the underlying session is closed and the follow-up task is
            // queued on the executor.
            registry.closingSessions.add(this);
        }
        captureSession.impl.session.close();
        executor.execute(new ExecutorTask(this, 2));
    }

    @Override
    public final void onActive(CaptureSessionImpl cs) {
        BindingHolder.onActive(cs);
    }

    @Override
    public ObservableFuture startWithSurfaces(ArrayList list) {
        synchronized (lock) {
            if (disabled) {
                return new ImmediateFutures.Failed<>(new CancellationException("Opener is disabled"));
            } else {
                // Surfaces are resolved using the executor and the scheduler, and the chained
                // future is registered as a listener on that result so it runs once they resolve.
                final FutureChain createSurfaces = FutureChain.from(SurfaceFutures.getSurfaces(list, executor, scheduler));
                final SurfaceListTransform asyncFuture = new SurfaceListTransform(this, list);
                Executor executor = this.executor;
                ChainingFuture chainingFuture = new ChainingFuture<>(asyncFuture, createSurfaces);
                createSurfaces.addListener(chainingFuture, executor);
                // Kept so that stop() can cancel a surface request that is still pending.
                latestFuture = chainingFuture;
                return FutureUtils.nonCancellable(chainingFuture);
            }
        }
    }

    @Override
    public final void onSurfacePrepared(CaptureSessionImpl cs, Surface surface) {
        BindingHolder.onSurfacePrepared(cs, surface);
    }

    @Override
    public final void onClosed(CaptureSessionHandle capturesession) {
        CallbackToFutureAdapter.read abstractresolvablefuture;
        synchronized (lock) {
            // Only the first call attaches a listener; repeat calls leave abstractresolvablefuture
            // null and do nothing.
            if (!closeRequested) {
                closeRequested = true;
                Preconditions.checkNotNull(openFuture, "Need to call openCaptureSession before using this API.");
                abstractresolvablefuture = openFuture;
            } else {
                abstractresolvablefuture = null;
            }
        }
        if (abstractresolvablefuture != null) {
            // The listener is attached outside the lock and runs on the callback executor once
            // openFuture completes.
            abstractresolvablefuture.addListener(
                    new ListenerTask(5, this, capturesession),
                    SessionExecutors.callbackExecutor());
        }
    }

    @Override
    public final void onReady(CaptureSessionImpl cs) {
        BindingHolder.onReady(cs);
    }

    @Override
    public void onConfigured(CaptureSessionImpl cs) {
        SessionRegistry registry = manager;
        synchronized (registry.lock) {
            // Moves this session from the creating list to the configured list in one locked step,
            // then notifies the registry outside the lock.
            registry.configuredSessions.add(this);
            registry.creatingSessions.remove(this);
        }
        registry.onSessionStateChanged(this);
        BindingHolder.onConfigured(cs);
    }

    @Override
    public int setSingleRepeatingRequest(CaptureRequest capturerequest, RepeatingCaptureCallback capturecallback) throws CameraAccessException {
        Preconditions.checkNotNull(captureSession, "Need to call openCaptureSession before using this API.");
        return captureSession.impl.setSingleRepeatingRequest(capturerequest, executor, capturecallback);
    }

    @Override
    public final void onCaptureQueueEmpty(CaptureSessionImpl cs) {
        BindingHolder.onCaptureQueueEmpty(cs);
    }

    @Override
    public final void finishClose() {
        releaseDeferrables();
    }

    @Override
    public final void stopRepeating() throws CameraAccessException {
        Preconditions.checkNotNull(captureSession, "Need to call openCaptureSession before using this API.");
        captureSession.impl.session.stopRepeating();
    }

    @Override
    public void onSessionFinished(CaptureSessionHandle capturesession) {
        CallbackToFutureAdapter.read abstractresolvablefuture;
        synchronized (lock) {
            if (!releaseStarted) {
                // Only the first call attaches the completion listener, but the surfaces are
                // released on every call.
                releaseStarted = true;
                Preconditions.checkNotNull(openFuture, "Need to call openCaptureSession before using this API.");
                abstractresolvablefuture = openFuture;
            } else {
                abstractresolvablefuture = null;
            }
        }
        // Repeat calls are harmless here, because the surface list is null after the first
        // release.
        releaseDeferrables();
        if (abstractresolvablefuture != null) {
            abstractresolvablefuture.addListener(
                    new CallbackTask(2, this, capturesession),
                    SessionExecutors.callbackExecutor());
        }
    }

    @Override
    public final CaptureSessionImpl getStateCallback() {
        return this;
    }

    @Override
    public final void onConfigureFailed(CaptureSessionHandle capturesession) {
        // Mirrors the open-failure path: releases the surfaces, notifies the registry, removes
        // this session from the creating list, then forwards the event.
        releaseDeferrables();
        SessionRegistry registry = manager;
        registry.onSessionStateChanged(this);
        synchronized (registry.lock) {
            registry.creatingSessions.remove(this);
        }
        BindingHolder.onConfigureFailed(capturesession);
    }

    @Override
    public ObservableFuture getOpeningBlocker() {
        // Nothing blocks opening: the returned future is already complete with a null value.
        return FutureUtils.immediate(null);
    }

    // Disables the opener, cancels a pending surface request and reports whether no session was opened.
    @Override
    public boolean stop() {
        Future future = null;
        boolean shouldCloseSession;
        try {
            synchronized (lock) {
                // Only the first call picks up the pending surface future; after that, disabled is
                // true and later calls cancel nothing.
                if (!disabled) {
                    future = latestFuture;
                } else {
                    future = null;
                }

                disabled = true;
                // Re-entering the same monitor is allowed in Java, so this nested block does not
                // deadlock.
                synchronized (lock) {
                    shouldCloseSession = openFuture != null;
                }
            }
        } finally {
            // The cancel runs in a finally block outside the lock, and also runs if the locked
            // section throws.
            if (future != null) {
                future.cancel(true);
            }
        }

        // XOR with true negates the value: stop() before any openCaptureSession returns true, and
        // after one it returns false.
        return shouldCloseSession ^ true;
    }

    public final void releaseDeferrables() {
        synchronized (lock) {
            // Calls read() on each surface and then clears the list, so later calls find nothing
            // to release.
            if (initialIndex != null) {
                Iterator it = initialIndex.iterator();
                while (it.hasNext()) {
                    ((DeferrableSurface) it.next()).read();
                }
                initialIndex = null;
            }
        }
    }

    @Override
    public final CameraDevice getDevice() {
        // Like the other session calls, this throws until a session has been stored.
        Preconditions.checkNotNull(captureSession);
        return captureSession.impl.session.getDevice();
    }

}
