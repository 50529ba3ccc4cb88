package o;

import androidx.camera.core.impl.CameraCaptureFailure;

// Stub whose callbacks must never be invoked; each one throws a NullPointerException.
public final class TabContainerStub extends setTabContainer {
    /**
     * Each override throws before doing anything, so no state changes on these paths.
     */
    @Override
    public final void read(setCustomView result) {
        throw null;
    }

    @Override
    public final void asBinder(CameraCaptureFailure cameraCaptureFailure) {
        throw null;
    }

    @Override
    public final void RemoteActionCompatParcelizer() {
        throw null;
    }
}
