/*
 * Packages one deferred action as a Runnable. The constructor stores a target, up to three
 * arguments and an integer type. run() casts those fields back to the types the chosen case
 * expects and calls into it. Type 1 releases a preview Surface and clears matching preview state,
 * and type 0 forwards a capture-progress event to a wrapped session callback. Types 2 and 3 pass
 * their arguments to static helpers on InAppBuilderKt, and any other type goes to DartMessenger.a.
 * Callers must supply arguments in the order each case casts them, or run() throws
 * ClassCastException.
 */
package app;

import android.content.Context;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.util.Log;
import android.view.Surface;

import androidx.camera.core.SurfaceRequest;

import com.moengage.core.internal.model.Event;
import com.moengage.core.internal.model.SdkInstance;
import com.moengage.inapp.internal.InAppBuilderKt;
import com.moengage.inapp.internal.model.enums.StateUpdateType;
import com.moengage.inapp.listeners.SelfHandledAvailableListener;

import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugins.camera.DartMessenger;

// Runs one of several deferred actions, chosen by type.
public final class ActionDispatchRunnable implements Runnable {
    /**
     * Selects the branch in run(). Values other than 0 to 3 reach the default branch.
     */
    public final int type;
    /**
     * Receiver or first argument of the action. Its runtime class depends on type.
     */
    public final Object target;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    public ActionDispatchRunnable(final Object target, final Object arg1, final Object arg2, final Object arg3, final int type) {
        this.type = type;
        this.target = target;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 1: {
                // Starts true and is cleared only when both the LogHelper minimum level and
                // Log.isLoggable rule out level 3 (DEBUG). For example, with minLevel 4 and the
                // tag not loggable at DEBUG, the message is skipped.
                int debugEnabled = 1;
                final TexturePreview preview = (TexturePreview)this.target;
                final Surface surface = (Surface)this.arg1;
                final PendingResult pendingResult = (PendingResult)this.arg2;
                final SurfaceRequest surfaceRequest = (SurfaceRequest)this.arg3;
                final String tag = LogHelper.tag("TextureViewImpl");
                if (LogHelper.minLevel > 3 && !Log.isLoggable(tag, 3)) {
                    debugEnabled = 0;
                }
                if (debugEnabled != 0) {
                    Log.d(tag, "Safe to release surface.");
                }
                // The listener is notified before the surface is released, then cleared, so a
                // later release action on the same preview does not notify it again unless a new
                // listener is set.
                final PreviewImplementation.SurfaceReleaseListener releaseListener = preview.surfaceReleaseListener;
                if (releaseListener != null) {
                    ((PreviewSurfaceListener)releaseListener).notifySafeToRelease();
                    preview.surfaceReleaseListener = null;
                }
                surface.release();
                // Each field is cleared only if it still holds the exact instance captured with
                // this action. A newer result or request set on the preview in the meantime is
                // left in place.
                if (preview.pendingResult == pendingResult) {
                    preview.pendingResult = null;
                }
                if (preview.surfaceRequest == surfaceRequest) {
                    preview.surfaceRequest = null;
                }
                return;
            }
            case 0: {
                final CaptureSessionHelper.CallbackWrapper wrapper = (CaptureSessionHelper.CallbackWrapper)this.target;
                final CameraCaptureSession session = (CameraCaptureSession)this.arg1;
                final CaptureRequest request = (CaptureRequest)this.arg2;
                final CaptureResult result = (CaptureResult)this.arg3;
                // Calls onCaptureProgressed on whatever thread runs this action.
                wrapper.callback.onCaptureProgressed(session, request, result);
                return;
            }
            case 3: {
                InAppBuilderKt.g((Context)this.target, (SdkInstance)this.arg1, (StateUpdateType)this.arg2, (String)this.arg3);
                return;
            }
            case 2: {
                final Context context = (Context)this.target;
                final SdkInstance sdkInstance = (SdkInstance)this.arg1;
                final Event event = (Event)this.arg2;
                final SelfHandledAvailableListener selfHandledAvailableListener = (SelfHandledAvailableListener)this.arg3;
                InAppBuilderKt.a(context, sdkInstance, event, selfHandledAvailableListener);
                return;
            }
            default: {
                // Catch-all for every type outside 0 to 3, passing a method-channel result, two
                // strings and an untyped value.
                DartMessenger.a((MethodChannel.Result)this.target, (String)this.arg1, (String)this.arg2, this.arg3);
            }
        }
    }
}
