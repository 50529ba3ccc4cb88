/*
 * Forwards camera2 capture session state callbacks to a shared CaptureSessionState. Every callback
 * first wraps the given session in a SessionWrapper with the state's handler if none exists yet,
 * so whichever callback arrives first creates it and later ones reuse it. Most events go to
 * state.BindingHolder, while closed, configured and configure-failed events go to the state
 * itself. The two configure outcomes also complete the pending open future exactly once.
 */
package o;

import android.hardware.camera2.CameraCaptureSession;
import android.view.Surface;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.util.Preconditions;

public final class SessionStateCallback extends CameraCaptureSession.StateCallback {
    public final CaptureSessionState state;

    public SessionStateCallback(final CaptureSessionState state) {
        this.state = state;
    }

    @Override
    public final void onReady(final CameraCaptureSession cameraCaptureSession) {
        final CaptureSessionState state = this.state;
        // The wrapper is created only when it is absent, so it keeps the session seen by the first
        // callback.
        if (state.sessionWrapper == null) {
            state.sessionWrapper = new SessionWrapper(cameraCaptureSession, state.handler);
        }
        state.BindingHolder.dispatchReady(this.state);
    }

    @Override
    public final void onActive(final CameraCaptureSession cameraCaptureSession) {
        final CaptureSessionState state = this.state;
        if (state.sessionWrapper == null) {
            state.sessionWrapper = new SessionWrapper(cameraCaptureSession, state.handler);
        }
        state.BindingHolder.dispatchActive(this.state);
    }

    @Override
    public final void onCaptureQueueEmpty(final CameraCaptureSession cameraCaptureSession) {
        final CaptureSessionState state = this.state;
        if (state.sessionWrapper == null) {
            state.sessionWrapper = new SessionWrapper(cameraCaptureSession, state.handler);
        }
        state.BindingHolder.dispatchCaptureQueueEmpty(this.state);
    }

    @Override
    public final void onClosed(final CameraCaptureSession cameraCaptureSession) {
        final CaptureSessionState state = this.state;
        if (state.sessionWrapper == null) {
            state.sessionWrapper = new SessionWrapper(cameraCaptureSession, state.handler);
        }
        // Closing is reported to the state itself rather than to BindingHolder.
        state.notifyClosed((SessionStateBase) state);
    }

    @Override
    public final void onConfigured(final CameraCaptureSession cameraCaptureSession) {
        try {
            final CaptureSessionState state = this.state;
            if (state.sessionWrapper == null) {
                state.sessionWrapper = new SessionWrapper(cameraCaptureSession, state.handler);
            }
            final CaptureSessionState state2 = this.state;
            state2.notifyState(state2);
        } finally {
            // Runs even when notifyState throws, so the future waiting on session opening is still
            // completed.
            final CallbackToFutureAdapter.Completer<Void> completer;
            synchronized (this.state.lock) {
                // A null completer throws NullPointerException here with this message, for example
                // on a second configure callback after the field was cleared.
                Preconditions.checkNotNull(this.state.repaymentAdapter, "OpenCaptureSession completer should not null");
                final CaptureSessionState state3 = this.state;
                completer = state3.repaymentAdapter;
                // Clearing the field under the lock hands the completer to this call alone; the
                // future is completed after the lock is released.
                state3.repaymentAdapter = null;
            }
            // Success completes the future with null, since its type is Void.
            completer.set(null);
        }
    }

    @Override
    public final void onConfigureFailed(final CameraCaptureSession cameraCaptureSession) {
        try {
            final CaptureSessionState state = this.state;
            if (state.sessionWrapper == null) {
                state.sessionWrapper = new SessionWrapper(cameraCaptureSession, state.handler);
            }
            final CaptureSessionState state2 = this.state;
            state2.notifyFailure((SessionStateBase) state2);
        } finally {
            final CallbackToFutureAdapter.Completer<Void> completer;
            synchronized (this.state.lock) {
                Preconditions.checkNotNull(this.state.repaymentAdapter, "OpenCaptureSession completer should not null");
                final CaptureSessionState state3 = this.state;
                completer = state3.repaymentAdapter;
                state3.repaymentAdapter = null;
            }
            // Failure completes the same completer exceptionally with IllegalStateException, so
            // waiters see an error instead of a null result.
            completer.setException(new IllegalStateException("onConfigureFailed"));
        }
    }

    @Override
    public final void onSurfacePrepared(final CameraCaptureSession cameraCaptureSession, final Surface surface) {
        final CaptureSessionState state = this.state;
        if (state.sessionWrapper == null) {
            state.sessionWrapper = new SessionWrapper(cameraCaptureSession, state.handler);
        }
        state.BindingHolder.dispatchSurfacePrepared(this.state, surface);
    }
}
