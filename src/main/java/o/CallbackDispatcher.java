/*
 * Bundles many unrelated callback interfaces into one class, so a single object shape can be
 * handed to camera, color, task, text input, tab, message channel and activity result APIs. Each
 * instance stores a target object and an integer type. Every callback method casts the target to
 * the class it expects and forwards the call to it, and methods with several cases switch on type
 * to pick the receiver. Type numbers are read per method, so 0 means the pre-capture path in
 * attachCompleter but the BankingWidgetComponent path in onActivityResult. Nothing checks the
 * pairing when an instance is built, so a mismatched target fails with ClassCastException only
 * when the callback fires.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.graphics.Canvas;
import android.hardware.camera2.CaptureRequest;
import android.os.Bundle;
import android.view.View;

import androidx.camera.core.CameraControl;
import androidx.camera.core.impl.DeferrableSurface;
import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.Rgb;
import androidx.compose.ui.graphics.colorspace.TransferParameters;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.adjust.sdk.Adjust;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.material.canvas.CanvasCompat;
import com.google.android.material.carousel.MaskableFrameLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.firebase.crashlytics.internal.common.Utils;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.moengage.firebase.internal.TokenRegistrationHandler;
import com.obnetix.sdk.main.feature.bankingwidget.presentation.component.BankingWidgetComponent;
import com.obnetix.sdk.main.feature.login.presentation.activity.UserConsentActivity;
import com.obnetix.sdk.main.feature.register.presentation.activity.OnboardingActivity;

import id.melsano.MelsanoApp;

import io.flutter.embedding.engine.systemchannels.KeyEventChannel;
import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugins.firebase.core.GeneratedAndroidFirebaseCore;
import io.flutter.plugins.pathprovider.Messages;

import java.util.AbstractCollection;
import java.util.Collections;
import java.util.concurrent.CountDownLatch;

public final class CallbackDispatcher implements CallbackToFutureAdapter.Resolver, CallbackSupport.Listeners.Listener, DoubleFunction, InputConnectionCompat.OnCommitContentListener, SynchronizationGuard.CriticalSection, CanvasCompat.CanvasOperation, Continuation, SuccessContinuation, OnCompleteListener, OnFailureListener, ViewPager2.IconCompatParcelizer, FiveArgPredicate, TabLayoutMediator.TabConfigurationStrategy, SixArgPredicate, BasicMessageChannel.Reply, BasicMessageChannel.MessageHandler, ActivityResultListener {
    /**
     * Selects the branch in the methods that switch; values in use are 0 to 4, 10, 13 and 22, and
     * every switch has a default that catches any other value.
     */
    public final int type;
    /**
     * Receiver of the forwarded call; the class it must have depends on which interface method
     * runs and, for switching methods, on type.
     */
    public final Object target;

    /**
     * Arguments come in (target, type) order, the reverse of the field declarations.
     */
    public CallbackDispatcher(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final String attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // Each branch either stores the completer or drives it, so the future built around this
        // resolver finishes when the camera, surface or source future does; the returned string is
        // only a label for that future.
        switch (this.type) {
            case 0:
                CapturePipeline.AePreCaptureTask holder = (CapturePipeline.AePreCaptureTask) this.target;
                CameraController controller = holder.pipeline.cameraController;
                // An inactive controller fails the future at once instead of submitting a capture
                // request.
                if (!controller.active) {
                    completer.setException(new CameraControl.OperationCanceledException("Camera is not active."));
                } else {
                    // Builds one request from the controller's template on the repeating surface,
                    // carrying the pre-capture trigger key with the value 1 as an implementation
                    // option.
                    CaptureRequestConfig.Builder builder = new CaptureRequestConfig.Builder();
                    builder.templateType = controller.template;
                    builder.useRepeatingSurface = true;
                    MutableOptions options = MutableOptions.create();
                    CaptureRequest.Key key = CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER;
                    ConfigOption defaultOption = CaptureImplConfig.defaultOption;
                    // The option id is a fixed prefix plus the key's name, so the same key always
                    // yields the same id.
                    ConfigOption option = new ConfigOption<>(key, Object.class, "camera2.captureRequest.option." + key.getName());
                    options.insertOption(option, MutableOptions.DEFAULT_PRIORITY, (Object) 1);
                    builder.addImplementationOptions(new CaptureImplConfig(OptionsSnapshot.from(options)));
                    CompleterCaptureCallback callback = new CompleterCaptureCallback(completer);
                    AbstractCollection callbacks = builder.captureCallbacks;
                    // Skips adding the callback if an equal one is already in the builder's list,
                    // so it is not registered twice.
                    if (!callbacks.contains(callback)) {
                        callbacks.add(callback);
                    }
                    controller.requestCallback.submitCaptureRequests(Collections.singletonList(builder.build()));
                }
                // Set in both branches, including when the future was just failed because the
                // camera was inactive.
                holder.state.triggered = true;
                return "AePreCapture";
            case 1:
                StreamingSession session = (StreamingSession) this.target;
                session.startStreamingCompleter = completer;
                return "StartStreamingFuture[session=" + session + "]";
            // Type 2 and any unlisted type land here, so for all of them the target must be a
            // TextureViewHost.
            case 2:
            default:
                ((TextureViewHost) this.target).frameCompleter.set(completer);
                return "textureViewImpl_waitForNextFrame";
            case 3:
                DeferrableSurface deferrableSurface = (DeferrableSurface) this.target;
                // The store happens under the surface's own lock, so it is ordered with other code
                // that takes mLock.
                synchronized (deferrableSurface.mLock) {
                    deferrableSurface.mTerminationCompleter = completer;
                }
                return "DeferrableSurface-termination(" + deferrableSurface + ")";
            case 4:
                SourceFuture listenable = (SourceFuture) this.target;
                // Passes the source future's outcome into this completer using the default
                // executor, with false as the first argument.
                FuturePropagation.propagate(false, listenable, completer, CallbackExecutors.defaultExecutor());
                return "nonCancellationPropagating[" + listenable + "]";
        }
    }

    @Override
    public final double invoke(double d) {
        return Rgb.m((TransferParameters) this.target, d);
    }

    @Override
    public final Object then(Task task) {
        // Type 10 expects a CountDownLatch target; any other type expects the target to be a Task.
        switch (this.type) {
            case 10:
                return Utils.c((CountDownLatch) this.target, task);
            default:
                return FirebaseRemoteConfig.h((Task) this.target, task);
        }
    }

    @Override
    public final boolean onCommitContent(InputContentInfoCompat inputContentInfoCompat, int i, Bundle bundle) {
        return InputConnectionCompat.a((View) this.target, inputContentInfoCompat, i, bundle);
    }

    @Override
    public final Boolean invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        FiveArgLambda fiveArgLambda = (FiveArgLambda) this.target;
        int i = FivePredicateSupport.marker;
        // Throws NullPointerException naming $tmp0 if the target is null, before the lambda runs.
        Intrinsics.checkNotNullParameter(fiveArgLambda, "$tmp0");
        // The lambda's result is cast to Boolean, so a non-Boolean return throws
        // ClassCastException.
        return (Boolean) fiveArgLambda.invoke(obj, obj2, obj3, obj4, obj5);
    }

    @Override
    public final Boolean invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6) {
        SixArgLambda sixArgLambda = (SixArgLambda) this.target;
        int i = SixPredicateSupport.marker;
        Intrinsics.checkNotNullParameter(sixArgLambda, "$tmp0");
        // Same contract as the five-argument form: a null target throws first, and the result must
        // be a Boolean.
        return (Boolean) sixArgLambda.invoke(obj, obj2, obj3, obj4, obj5, obj6);
    }

    @Override
    public final Task then(Object obj) {
        // The target is the fetch response held by this instance, and obj is the ConfigContainer
        // produced by the task this continuation follows.
        return ConfigFetchHandler.d((ConfigFetchHandler.FetchResponse) this.target, (ConfigContainer) obj);
    }

    @Override
    public final void reply(Object obj) {
        KeyEventChannel.a((KeyEventChannel.EventResponseHandler) this.target, obj);
    }

    @Override
    public final Object execute() {
        return WorkInitializer.a((WorkInitializer) this.target);
    }

    @Override
    public final void run(Canvas canvas) {
        MaskableFrameLayout.a((MaskableFrameLayout) this.target, canvas);
    }

    @Override
    public final void onActivityResult(Object obj) {
        // Types 0 to 2 hand the result to a static method on the target; any other type calls a
        // ResultHandler lambda.
        switch (this.type) {
            case 0:
                BankingWidgetComponent.onGeneralLauncherResult((BankingWidgetComponent) this.target, (LauncherResult) obj);
                return;
            case 1:
                UserConsentActivity.finishWithResult((UserConsentActivity) this.target, (LauncherResult) obj);
                return;
            case 2:
                OnboardingActivity.finishWithResult((OnboardingActivity) this.target, (LauncherResult) obj);
                return;
            default:
                ResultHandler handler = (ResultHandler) this.target;
                LauncherResult result = (LauncherResult) obj;
                int i = ResultHandlerSupport.marker;
                Intrinsics.checkNotNullParameter(handler, "$onActivityResult");
                // A null result throws NullPointerException here instead of reaching the handler.
                Intrinsics.checkNotNullExpressionValue(result, "it");
                handler.invoke(result);
                return;
        }
    }

    @Override
    public final void onMessage(Object obj, BasicMessageChannel.Reply reply) {
        // Type 22 routes to the FirebaseAppHostApi handler and every other type to the
        // PathProviderApi handler; each gets the reply it must use to answer the channel.
        switch (this.type) {
            case 22:
                GeneratedAndroidFirebaseCore.FirebaseAppHostApi.f((GeneratedAndroidFirebaseCore.FirebaseAppHostApi) this.target, obj, reply);
                return;
            default:
                Messages.PathProviderApi.c((Messages.PathProviderApi) this.target, obj, reply);
                return;
        }
    }

    @Override
    public final void onFailure(Exception exc) {
        // Throws NullPointerException if the target or the exception is null; otherwise it returns
        // without further effect.
        Intrinsics.checkNotNullParameter((TaskOwner) this.target, "this$0");
        Intrinsics.checkNotNullParameter(exc, "it");
    }

    @Override
    public final void onComplete(Task task) {
        // Type 13 treats the target as a Context; any other type treats it as the application
        // object.
        switch (this.type) {
            case 13:
                TokenRegistrationHandler.a((Context) this.target, task);
                return;
            default:
                MelsanoApp melsanoApp = (MelsanoApp) this.target;
                int i = MelsanoApp.marker;
                Intrinsics.checkNotNullParameter(melsanoApp, "this$0");
                Intrinsics.checkNotNullParameter(task, "it");
                // A failed task is ignored, so no push token is sent.
                if (!task.isSuccessful()) {
                    return;
                }
                // The task result must be a String or the cast throws; it is passed to Adjust as
                // the push token along with the application context.
                Adjust.setPushToken((String) task.getResult(), melsanoApp.getApplicationContext());
                return;
        }
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int i) {
        Fragment fragment = (TabbedFragment) this.target;
        int i2 = TabbedFragment.marker;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(tab, "tab");
        // Positions 0 and 1 each get their own string resource, and every other position shares a
        // third one, so tabs 2 and 5 show the same text.
        tab.setText(i != 0 ? i != 1 ? fragment.getString(2132020535) : fragment.getString(2132020537) : fragment.getString(2132020429));
    }
}
