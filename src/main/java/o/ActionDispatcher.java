/*
 * Adapts one captured target object to many callback interfaces, so a single class can act as
 * future resolver, colour transfer function, analytics logger, task continuation, success
 * listener, navigation and tab handler, message handler and accessibility command. Each call casts
 * target to the type its method expects and forwards to that object or to a static helper that
 * takes it. The kind field, fixed at construction, picks a branch in attachCompleter,
 * invoke(double) and onMessage, and the other methods ignore it. A caller must therefore pair each
 * target with the interface it will be called through, and with a kind matching the target's type,
 * or the cast throws ClassCastException.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.Rgb;
import androidx.compose.ui.graphics.colorspace.TransferParameters;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.view.accessibility.AccessibilityViewCommand;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.navigation.NavigationBarView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.firebase.crashlytics.AnalyticsDeferredProxy;
import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventLogger;
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import id.melsano.core.utils.preference.PreferenceManager;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugins.firebase.core.GeneratedAndroidFirebaseCore;

import kotlin.Pair;

/** Dispatches various callbacks to the methods of the captured object. */
public final class ActionDispatcher
        implements CallbackToFutureAdapter.Resolver,
                DoubleFunction,
                AccessibilityViewCommand,
                AnalyticsEventLogger,
                Continuation,
                SuccessContinuation,
                OnSuccessListener,
                ThreeArgFunction,
                NavigationBarView.OnItemSelectedListener,
                TabLayoutMediator.TabConfigurationStrategy,
                FourArgFunction,
                BasicMessageChannel.MessageHandler {

    /**
     * Branch selector read by attachCompleter, invoke(double) and onMessage; the shown values are
     * 0, 1, 3 and 15, and every other value takes each method's default branch.
     */
    public final int kind;

    /** Captured target of the callback. */
    public final Object target;

    /**
     * Both fields are final, so an instance's role and target stay fixed for its lifetime.
     */
    public ActionDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object begin, Object result, Object context) {
        // A wrong target type fails here with ClassCastException; a null target passes the cast
        // and is rejected by the null check that follows.
        ThreeArgLambda function = (ThreeArgLambda) target;
        int version = EaseOutExpo.version;
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        // The lambda's return value is cast, so it must be a ThreeArgResult or null.
        return (ThreeArgResult)
                function.invoke(begin, result, context);
    }

    @Override
    public final String attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // Each branch returns a fixed string that CallbackToFutureAdapter keeps as the future's
        // debug tag; the completer is completed later by whoever receives it, not by this method.
        switch (kind) {
            case 0: {
                CameraSession.CameraHolder cameraHolder = (CameraSession.CameraHolder) target;
                // Hands the completer to the controller's input with the flag set to true, so
                // completion happens on that side.
                cameraHolder.controller.input.setCompleter(completer, true);
                return "TorchOn";
            }
            case 1: {
                ExecutorHolder executorHolder = (ExecutorHolder) target;
                // The completer is wrapped in a task built with code 4 and run on the holder's
                // executor, so this method returns before that task runs.
                ExecutorTask task =
                        new ExecutorTask(4, executorHolder, completer);
                executorHolder.executor.execute(task);
                return "clearCaptureRequestOptions";
            }
            default: {
                ProcessingReader processor = (ProcessingReader) target;
                // Assigning under processor.lock lets other code that reads callback while holding
                // the same lock see the new completer.
                synchronized (processor.lock) {
                    processor.callback = completer;
                }
                return "ProcessingImageReader-close";
            }
        }
    }

    @Override
    public final double invoke(double v) {
        // Kind 3 expects an Rgb target; any other kind expects TransferParameters, so an Rgb
        // target paired with any kind other than 3 throws ClassCastException.
        switch (kind) {
            case 3:
                return Rgb.c((Rgb) target, v);
            default:
                return Rgb.d((TransferParameters) target, v);
        }
    }

    @Override
    public final void logEvent(String name, Bundle params) {
        // Name and params reach the proxy's static helper unchanged.
        AnalyticsDeferredProxy.b((AnalyticsDeferredProxy) target, name, params);
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        Context owner = (ContextHolder) target;
        int version = ContextHolder.version;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(tab, "tab");
        // Only position 0 gets the first string; every later index gets the second, so with three
        // tabs the labels read first, second, second.
        tab.setText(
                position == 0
                        ? owner.getString(2132019061)
                        : owner.getString(2132019285));
    }

    @Override
    public final void onMessage(Object o, BasicMessageChannel.Reply reply) {
        // Kind 15 routes to the app host API and any other kind to the core host API; both receive
        // the decoded message and the reply to answer through.
        switch (kind) {
            case 15:
                GeneratedAndroidFirebaseCore.FirebaseAppHostApi
                        .a(
                                (GeneratedAndroidFirebaseCore.FirebaseAppHostApi)
                                        target,
                                o,
                                reply);
                return;
            default:
                GeneratedAndroidFirebaseCore.FirebaseCoreHostApi
                        .d(
                                (GeneratedAndroidFirebaseCore.FirebaseCoreHostApi)
                                        target,
                                o,
                                reply);
        }
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem menuItem) {
        NavigationHost navigationHost = (NavigationHost) target;
        int i = NavigationHost.version;
        Intrinsics.checkNotNullParameter(navigationHost, "this$0");
        Intrinsics.checkNotNullParameter(menuItem, "item");
        BaseFragment fragment;
        // Portfolio, help and home always log a click and open their screen; history and the
        // default branch do so only when the stored login flag is set, and otherwise open
        // LoginFragment without logging anything.
        switch (menuItem.getItemId()) {
            case id.melsano.R.id.nav_portfolio: {
                Pair[] pairs = new Pair[0];
                EventTracker tracker = TrackingRegistry.getInstance().moEngageTracking;
                // In every tracking branch an unset tracker throws here, so no fragment is created
                // and no transaction is made.
                if (tracker == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("moEngageTracking");
                    throw null;
                }
                tracker.trackEvent("click portofolio", pairs);
                fragment = new PortfolioFragment(null);
                break;
            }
            case id.melsano.R.id.nav_history:
                if (((PreferenceManager) navigationHost.preferenceManager.getValue()).isLogin()) {
                    Pair[] pairs = new Pair[0];
                    EventTracker tracker = TrackingRegistry.getInstance().moEngageTracking;
                    if (tracker == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("moEngageTracking");
                        throw null;
                    }
                    tracker.trackEvent("click history", pairs);
                    fragment = new HistoryFragment();
                    break;
                }
                fragment = new LoginFragment();
                break;
            case id.melsano.R.id.nav_help: {
                Pair[] pairs = new Pair[0];
                EventTracker tracker = TrackingRegistry.getInstance().moEngageTracking;
                if (tracker == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("moEngageTracking");
                    throw null;
                }
                tracker.trackEvent("click help", pairs);
                fragment = new HelpFragment();
                break;
            }
            case id.melsano.R.id.nav_home: {
                Pair[] pairs = new Pair[0];
                EventTracker tracker = TrackingRegistry.getInstance().moEngageTracking;
                if (tracker == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("moEngageTracking");
                    throw null;
                }
                tracker.trackEvent("click home", pairs);
                fragment = new HomeDashboardFragment();
                break;
            }
            // Any item id not matched above lands here, so a newly added menu item opens the
            // profile or login screen unless it gets its own case.
            default:
                if (((PreferenceManager) navigationHost.preferenceManager.getValue()).isLogin()) {
                    Pair[] pairs = new Pair[0];
                    EventTracker tracker = TrackingRegistry.getInstance().moEngageTracking;
                    if (tracker == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("moEngageTracking");
                        throw null;
                    }
                    tracker.trackEvent("click profile", pairs);
                    fragment = new ProfileFragment();
                    break;
                }
                fragment = new LoginFragment();
                break;
        }
        // The chosen fragment replaces whatever is in fragment_container with no tag, and is
        // committed; returning true tells NavigationBarView to show the item as selected.
        FragmentManagerCompat supportFragmentManager = navigationHost.getSupportFragmentManager();
        FragmentTransactionHelper transaction =
                new FragmentTransactionHelper(supportFragmentManager);
        transaction.replace(
                id.melsano.R.id.fragment_container,
                fragment,
                null,
                2);
        transaction.commit();
        return true;
    }

    @Override
    public final void onSuccess(Object result) {
        LocationHolder provider = (LocationHolder) target;
        LocationSettingsResponse response = (LocationSettingsResponse) result;
        // The NMEA listener is registered with a null handler, so its callbacks run on the calling
        // thread's looper.
        NmeaMessageHandler listener = provider.listener;
        provider.locationManager.addNmeaListener(listener, null);
        FusedLocationProviderClient fusedLocationProviderClient = provider.client;
        // Without a fused client only the NMEA listener is registered; otherwise updates are
        // delivered on the Looper of the thread running this callback.
        if (fusedLocationProviderClient != null) {
            fusedLocationProviderClient.requestLocationUpdates(
                    provider.request, provider.callback, Looper.myLooper());
        }
    }

    @Override
    public final boolean perform(View view, AccessibilityViewCommand.CommandArguments arguments) {
        // The drag handle's static helper decides the outcome, and its boolean reports whether the
        // command was handled.
        return BottomSheetDragHandleView.c(
                (BottomSheetDragHandleView) target, view, arguments);
    }

    @Override
    public final Boolean invoke(Object begin, Object result, Object context, Object result2) {
        // Same pattern as the three-argument invoke: cast, null check, then the lambda's result
        // cast to Boolean.
        FourArgLambda multiply = (FourArgLambda) target;
        int version = FourArgLambdaOwner.version;
        Intrinsics.checkNotNullParameter(multiply, "$tmp0");
        return (Boolean) multiply.invoke(begin, result, context, result2);
    }

    @Override
    public final Task then(Object o) {
        // The previous task's Void result and the target go to FirebaseRemoteConfig.f, whose Task
        // becomes the next link in the chain.
        return FirebaseRemoteConfig.f((FirebaseRemoteConfig) target, (Void) o);
    }

    @Override
    public final Object then(Task task) {
        // Receives the finished Task itself rather than its result, so a failed task reaches
        // SessionReportingCoordinator.a as well.
        return SessionReportingCoordinator.a((SessionReportingCoordinator) target, task);
    }
}
