/*
 * Closes the tracked frame when the awaited result fails; a successful result leaves the frame
 * untouched.
 */
package common;

public final class TrackedFrameCloseCallback implements ResultCallback<Void> {
    public final NonBlockingFrameAnalyzer.TrackedFrame frame;

    public TrackedFrameCloseCallback(NonBlockingFrameAnalyzer.TrackedFrame frame) {
        this.frame = frame;
    }

    @Override
    public final void onFailure(Throwable t) {
        this.frame.close();
    }

    @Override
    public final void onSuccess(Void result) {
    }
}
