/*
 * Defers an image-capture failure: the constructor stores an error code, message and cause, and
 * run later builds an ImageCaptureException from them for the error callback of the task's target.
 */
package o;

import androidx.camera.core.ImageCaptureException;

public final class CaptureErrorRunnable implements Runnable {
    public final CaptureCallbacks.CallbackTask task;
    public final int errorCode;
    public final String message;
    public final Throwable cause;

    public CaptureErrorRunnable(CaptureCallbacks.CallbackTask task, int errorCode, String message, Throwable cause) {
        super();
        this.task = task;
        this.errorCode = errorCode;
        this.message = message;
        this.cause = cause;
    }

    @Override
    public final void run() {
        CaptureCallbacks.CallbackTask task = this.task;
        String message = this.message;
        Throwable cause = this.cause;
        int errorCode = this.errorCode;

        // The exception is only created when run executes, not at construction.
        ImageCaptureException exception = new ImageCaptureException(errorCode, message, cause);
        ((CallbackHolder) task.target).errorCallback.onError(exception);
    }
}
