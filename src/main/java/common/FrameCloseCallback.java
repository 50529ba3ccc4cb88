/*
 * Closes its frame when the awaited result fails, and leaves the frame open when the result
 * succeeds.
 */
package common;

public final class FrameCloseCallback implements ResultCallback<Void> {
    public final FrameProxy frame;

    public FrameCloseCallback(FrameProxy frame) {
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
