/*
 * Wraps many unrelated deferred actions in one Runnable type: the constructor stores a target
 * object and an integer kind, and run() casts the target to the type that kind expects and makes
 * one call on it. The caller must pair target and kind correctly, because a wrong pair fails with
 * ClassCastException only when run() executes. Kinds 0 to 18 each have their own case, and any
 * other value reaches the default case.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import android.view.Surface;
import android.view.View;

import androidx.camera.camera2.internal.ProcessingCaptureSession;
import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.impl.DeferrableSurface;
import androidx.compose.material.ripple.RippleHostView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.g0;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.firebase.installations.FirebaseInstallations;
import com.moengage.inapp.internal.html.HtmlJavaScriptInterface;

import io.flutter.plugins.firebase.crashlytics.FlutterFirebaseCrashlyticsPlugin;

// Runs one of several deferred actions on the target, chosen by kind.
public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public DispatchRunnable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        // Each case returns right after its action, so exactly one action runs per call.
        switch (this.kind) {
            case 0:
                ((CollapsibleToolbar) this.target).collapseActionView();
                return;
            case 1:
                ((DeferredUpdate) this.target).applyUpdate();
                return;
            case 2:
                ((DeferredRefresh) this.target).refresh();
                return;
            case 3:
                // Calls read() on every DeferrableSurface in the session's onTransact collection,
                // in its iteration order; an empty collection does nothing.
                for (DeferrableSurface deferrableSurface : ((ProcessingCaptureSession) this.target).onTransact) {
                    deferrableSurface.read();
                }
                return;
            case 4:
                DeferredCallback.invokeCallback((DeferredCallback) this.target);
                return;
            case 5:
                ((DeferredTask) this.target).execute();
                return;
            case 6:
                ReleasableSession session = (ReleasableSession) this.target;
                // The lock and the BindingHolder flag make the three closes happen at most once
                // even when several runs race; the flag is set only after all three succeed, so if
                // one throws, a later run tries all three again.
                synchronized (session.lock) {
                    if (!session.BindingHolder) {
                        session.viewModel.close();
                        session.repaymentAdapter.release();
                        session.surfaceRequest.close();
                        session.BindingHolder = true;
                    }
                }
                return;
            case 7:
                ((SurfaceRequest) this.target).asInterface.cancel(true);
                return;
            case 8:
                ((Surface) this.target).release();
                return;
            case 9:
                RippleHostView.a((RippleHostView) this.target);
                return;
            case 10:
                ContentLoadingProgressBar.a((ContentLoadingProgressBar) this.target);
                return;
            case 11:
                g0 g0Var = (g0) this.target;
                g0 instance = g0.m;
                // Fails at once if target is null, before any field is read.
                Intrinsics.checkNotNullParameter(g0Var, "this$0");
                // If e is zero, g is set and ON_PAUSE goes to j.f; ON_STOP follows only when c is
                // zero and g is set, whether by an earlier run or just now, and h is then set.
                // With e and c both zero, one run sends ON_PAUSE then ON_STOP.
                if (g0Var.e == 0) {
                    g0Var.g = true;
                    g0Var.j.f(Lifecycle.Event.ON_PAUSE);
                }
                if (g0Var.c == 0 && g0Var.g) {
                    g0Var.j.f(Lifecycle.Event.ON_STOP);
                    g0Var.h = true;
                    return;
                }
                return;
            case 12:
                WorkInitializer.b((WorkInitializer) this.target);
                return;
            case 13:
                BottomAppBar.a((View) this.target);
                return;
            case 14:
                FirebaseInstallations.b((FirebaseInstallations) this.target);
                return;
            case 15:
                HtmlJavaScriptInterface.a((HtmlJavaScriptInterface) this.target);
                return;
            case 16:
                PendingResultReply reply = (PendingResultReply) this.target;
                // The value is read from valueSource when run() executes, not when this runnable
                // was built.
                reply.result.success(reply.valueSource.getValue());
                return;
            case 17:
                FlagHolder flagHolder = (FlagHolder) this.target;
                int i2 = FlagHolder.decodeKey;
                Intrinsics.checkNotNullParameter(flagHolder, "this$0");
                flagHolder.repaymentAdapter = false;
                return;
            case 18:
                HomeDashboardFragment.onDelayedRun((HomeDashboardFragment) this.target);
                return;
            default:
                // Reached by any kind outside 0 to 18, such as -1 or 19.
                FlutterFirebaseCrashlyticsPlugin.a((TaskCompletionSource) this.target);
                return;
        }
    }
}
