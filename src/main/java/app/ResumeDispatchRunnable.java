/*
 * Bundles a target, three arguments and an integer type into a Runnable. run() casts the fields to
 * what the selected case expects and makes the call. Type 0 forwards a capture failure to a
 * wrapped session callback, and type 1 has a CallbackDispatcher dispatch a token to a listener
 * through an executor. Type 2 passes its arguments to the static DefaultScheduler.a, and any other
 * type goes to MoEIntegrationHelper.a. Arguments must be supplied in the order each case casts
 * them.
 */
package app;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;

import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.moengage.core.internal.integrations.MoEIntegrationHelper;
import com.moengage.core.internal.model.SdkInstance;

import java.util.concurrent.Executor;

import org.json.JSONObject;

// Runs one of several deferred actions, chosen by type.
public final class ResumeDispatchRunnable implements Runnable {
    /**
     * Selects the branch in run(). Values outside 0 to 2 take the default branch.
     */
    public final int type;
    public final Object target;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    public ResumeDispatchRunnable(final Object target, final Object arg1, final Object arg2, final Object arg3, final int type) {
        this.type = type;
        this.target = target;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0: {
                CaptureSessionHelper.CallbackWrapper wrapper = (CaptureSessionHelper.CallbackWrapper)this.target;
                CameraCaptureSession session = (CameraCaptureSession)this.arg1;
                CaptureRequest request = (CaptureRequest)this.arg2;
                CaptureFailure failure = (CaptureFailure)this.arg3;
                // Forwards the failure on whatever thread runs this action.
                wrapper.callback.onCaptureFailed(session, request, failure);
                return;
            }
            case 1: {
                CallbackDispatcher dispatcher = (CallbackDispatcher)this.target;
                CallbackDispatcher.Token token = (CallbackDispatcher.Token)this.arg1;
                Executor executor = (Executor)this.arg2;
                CallbackDispatcher.Listener listener = (CallbackDispatcher.Listener)this.arg3;
                CallbackDispatcher.Sentinel sentinel = CallbackDispatcher.SENTINEL;
                dispatcher.dispatch(token, executor, listener);
                return;
            }
            case 2: {
                DefaultScheduler.a((DefaultScheduler)this.target, (TransportContext)this.arg1, (TransportScheduleCallback)this.arg2, (EventInternal)this.arg3);
                return;
            }
            // Catch-all for every type outside 0 to 2.
            default: {
                MoEIntegrationHelper.a((MoEIntegrationHelper)this.target, (String)this.arg1, (JSONObject)this.arg2, (SdkInstance)this.arg3);
            }
        }
    }
}
