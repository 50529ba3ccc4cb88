/*
 * Tracks the preview stream state and pushes each distinct new value into liveData through i,
 * logging it at debug. currentState is seeded from liveData.d() at construction and then holds the
 * last value pushed. It is read and written under this object's lock, so repeated identical states
 * are dropped.
 */
package app;

import androidx.camera.core.impl.CameraInternal;
import androidx.camera.view.PreviewView;
import androidx.lifecycle.c0;

public final class StreamStateObserver
implements ValueObserver<CameraInternal.State> {
    private PreviewView.StreamState currentState;
    public boolean closed;
    public final c0<PreviewView.StreamState> liveData;
    public PendingTask camera;
    public final CameraHandle cameraInternal;
    public final PreviewImplementation streamStateHandle;

    public StreamStateObserver(CameraHandle cameraHandle, c0<PreviewView.StreamState> liveData, PreviewImplementation implementation) {
        this.closed = false;
        this.cameraInternal = cameraHandle;
        this.liveData = liveData;
        this.streamStateHandle = implementation;
        synchronized (this) {
            this.currentState = liveData.d();
            return;
        }
    }

    public final void updatePreviewStreamState(PreviewView.StreamState streamState) {
        synchronized (this) {
            // Equal states return early, so liveData sees only changes. currentState must be
            // non-null here, because equals is called on it.
            if (this.currentState.equals((Object)streamState)) {
                return;
            }
            this.currentState = streamState;
        }
        // Logging and the liveData update run after the lock is released.
        LogHelper.debug("StreamStateObserver", "Update Preview stream state to " + streamState);
        this.liveData.i(streamState);
        return;
    }
}
