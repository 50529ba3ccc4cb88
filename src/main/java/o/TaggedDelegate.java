/*
 * Implements many single-method callback interfaces in one class by forwarding each call to
 * target, cast to the type that interface's method expects. classId matters only in
 * attachCompleter, execute and onMenuItemClick. Every other method ignores it and assumes target
 * already has the matching type, so a mismatched instance fails with ClassCastException. The
 * multi-argument test overloads and apply cast target to a function object, check it is non-null,
 * invoke it with their arguments, and cast the result to Boolean.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import android.view.MenuItem;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.Rgb;
import androidx.compose.ui.graphics.colorspace.TransferParameters;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.crashlytics.AnalyticsDeferredProxy;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbSource;
import com.google.firebase.crashlytics.internal.common.Utils;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.obnetix.sdk.main.databinding.ActivityWebViewBinding;
import com.obnetix.sdk.main.feature.login.presentation.activity.LoginActivity;
import com.obnetix.sdk.main.feature.pinscreen.presentation.activity.PinChangeActivity;
import com.obnetix.sdk.main.feature.register.presentation.activity.OnboardingActivity;
import com.obnetix.sdk.main.feature.webview.WebViewActivity;

import io.flutter.embedding.android.KeyChannelResponder;
import io.flutter.embedding.android.KeyboardManager;
import io.flutter.embedding.engine.systemchannels.KeyEventChannel;
import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugins.firebase.core.FlutterFirebaseCorePlugin;
import io.flutter.plugins.firebase.core.GeneratedAndroidFirebaseCore;

// Shared adapter for many callback interfaces; classId picks the target where several share one method.
public final class TaggedDelegate implements CallbackToFutureAdapter.Resolver, MenuToolbar.OnMenuItemClickListener, DoubleFunction, SynchronizationGuard.CriticalSection, BreadcrumbSource, Deferred.DeferredHandler, Continuation, RefreshLayout.OnRefreshListener, Predicates.Combiner, Predicate5, Predicate6, Predicate7, MultiPredicate, PairMapper, KeyEventChannel.EventResponseHandler, OnCompleteListener, BasicMessageChannel.MessageHandler {
   /**
    * Chooses the branch in the methods that switch on it. Values used are 0 for the session config
    * path in attachCompleter, 4 for the client metrics store in execute, and 9 and 10 for login
    * and PIN change in onMenuItemClick.
    */
   public final int classId;
   /**
    * The object every callback forwards to; its runtime type must fit whichever method is called.
    */
   public final Object target;

   public TaggedDelegate(Object target, int classId) {
      this.classId = classId;
      this.target = target;
   }

   @Override
   public final Boolean test(Object first, Object second, Object third, Object fourth, Object fifth) {
      Lambda5 function = (Lambda5)this.target;
      int bufferSize = CombineFive.bufferSize;
      // A null target fails here with Kotlin's null-parameter exception before any invocation.
      Intrinsics.checkNotNullParameter(function, "$tmp0");
      // The cast means a function that returns anything other than a Boolean throws
      // ClassCastException.
      return (Boolean)function.invoke(first, second, third, fourth, fifth);
   }

   @Override
   public final Boolean test(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, Object seventh) {
      Lambda7 function = (Lambda7)this.target;
      int bufferSize = CombineMany.bufferSize;
      Intrinsics.checkNotNullParameter(function, "$tmp0");
      return (Boolean)function.invoke(first, second, third, fourth, fifth, sixth, seventh);
   }

   @Override
   public final Boolean test(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth) {
      Lambda6 function = (Lambda6)this.target;
      int bufferSize = CombineMany.bufferSize;
      Intrinsics.checkNotNullParameter(function, "$tmp0");
      return (Boolean)function.invoke(first, second, third, fourth, fifth, sixth);
   }

   @Override
   public final Object apply(Object first, Object second) {
      Lambda2 function = (Lambda2)this.target;
      int defaultSize = CombineTwo.defaultSize;
      Intrinsics.checkNotNullParameter(function, "$tmp0");
      // The pair function's result is cast to Boolean even though the declared return is Object,
      // so the function must produce a Boolean.
      return (Boolean)function.invoke(first, second);
   }

   @Override
   public final String attachCompleter(CallbackToFutureAdapter.Completer completer) {
      // Any nonzero classId takes this branch, not just one value. The completer is stored on the
      // listener, and the returned string serves as the future's description under
      // CallbackToFutureAdapter.
      if (this.classId != 0) {
         CapturePipeline.ResultListener listener = (CapturePipeline.ResultListener)this.target;
         listener.completer = completer;
         return "waitFor3AResult";
      } else {
         CaptureControl control = (CaptureControl)this.target;
         // With classId 0, a ControlTask receives the completer and runs on the control's executor
         // instead of inline, and this call returns at once.
         ControlTask task = new ControlTask(1, control, completer);
         control.executor.execute(task);
         return "updateSessionConfigAsync";
      }
   }

   @Override
   public final Object execute() {
      // classId 4 loads client metrics from the store. Any other value treats target as an
      // Uploader.
      return this.classId != 4 ? Uploader.i((Uploader)this.target) : ((ClientHealthMetricsStore)this.target).loadClientMetrics();
   }

   @Override
   public final void handle(Provider provider) {
      CrashlyticsNativeComponentDeferredProxy.a((CrashlyticsNativeComponentDeferredProxy)this.target, provider);
   }

   @Override
   public final double invoke(double value) {
      return Rgb.a((TransferParameters)this.target, value);
   }

   @Override
   public final void onComplete(Task task) {
      FlutterFirebaseCorePlugin.j((GeneratedAndroidFirebaseCore.Result)this.target, task);
   }

   @Override
   public final void onFrameworkResponse(boolean isEventHandled) {
      KeyChannelResponder.a((KeyboardManager.Responder.OnKeyEventHandledCallback)this.target, isEventHandled);
   }

   @Override
   public final void onMessage(Object message, BasicMessageChannel.Reply reply) {
      GeneratedAndroidFirebaseCore.FirebaseCoreHostApi.c((GeneratedAndroidFirebaseCore.FirebaseCoreHostApi)this.target, message, reply);
   }

   @Override
   public final void onRefresh() {
      // The swipe-refresh callback is given the web view binding, not an activity.
      WebViewActivity.onSwipeRefresh((ActivityWebViewBinding)this.target);
   }

   @Override
   public final Boolean test(Object first, Object second, Object third, Object fourth) {
      Lambda4 function = (Lambda4)this.target;
      int bufferSize = CombineFour.bufferSize;
      Intrinsics.checkNotNullParameter(function, "$tmp0");
      return (Boolean)function.invoke(first, second, third, fourth);
   }

   @Override
   public final void registerBreadcrumbHandler(BreadcrumbHandler handler) {
      AnalyticsDeferredProxy.c((AnalyticsDeferredProxy)this.target, handler);
   }

   @Override
   public final Object then(Task task) {
      return Utils.a((TaskCompletionSource)this.target, task);
   }

   @Override
   public final boolean onMenuItemClick(MenuItem item) {
      boolean handled;
      // 9 routes to login, 10 to PIN change, and every other value to onboarding, so an unexpected
      // id casts target to OnboardingActivity.
      if (this.classId != 9) {
         if (this.classId != 10) {
            handled = OnboardingActivity.onToolbarMenuItemClick((OnboardingActivity)this.target, item);
         } else {
            handled = PinChangeActivity.handleMenuItemClick((PinChangeActivity)this.target, item);
         }
      } else {
         handled = LoginActivity.handleMenuItemClick((LoginActivity)this.target, item);
      }

      return handled;
   }
}
