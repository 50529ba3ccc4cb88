/*
 * Adapts one object to many callback interfaces. Each override casts target to the type its
 * interface use expects and forwards the call there, so a single instance serves whichever
 * listener role it was built for. The kind field picks the forwarding branch only in
 * attachCompleter, invoke, onMessage and then; the other overrides ignore it. A target that
 * doesn't match the interface it is later called through fails with a ClassCastException at call
 * time, not at construction. When attachCompleter runs with a kind other than 1, it posts a kind-7
 * DispatchingRunnable that finishes the work on the controller's executor.
 */
package app

import android.content.IntentSender
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.MenuItem
import androidx.camera.camera2.internal.CaptureSession
import androidx.compose.ui.graphics.colorspace.DoubleFunction
import androidx.compose.ui.graphics.colorspace.Rgb
import androidx.compose.ui.graphics.colorspace.TransferParameters
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.util.Preconditions
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.crashlytics.AnalyticsDeferredProxy
import com.google.firebase.crashlytics.internal.common.Utils
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.obnetix.sdk.main.feature.pinscreen.presentation.activity.PinBankingActivity
import id.melsano.core.utils.preference.PreferenceManager
import id.melsano.core.utils.showToast
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugins.firebase.core.GeneratedAndroidFirebaseCore
import io.flutter.plugins.pathprovider.Messages
import kotlinx.coroutines.BuildersKt

/**
 * target is the object every call is forwarded to, and kind selects among alternative targets;
 * both are fixed at construction.
 */
class DispatchingCallback(@JvmField val target: Any?, @JvmField val kind: Int) : RefreshCallbacks.Listener.OnRefresh, CallbackToFutureAdapter.Resolver<Void>, DoubleFunction, SynchronizationGuard.CriticalSection<Any?>, Deferred.DeferredHandler<Any?>, Continuation<Any?, Any?>, OnFailureListener, MenuCallbacks.OnItemSelected, Predicate6, CallbackProvider.Callback, Predicate8, TabLayoutMediator.TabConfigurationStrategy, BasicMessageChannel.MessageHandler<Any?> {
    /**
     * The six-argument predicate's result comes straight from the lambda held in target, including
     * null when the lambda returns null.
     */
    override fun test(
        obj1: Any?,
        obj2: Any?,
        obj3: Any?,
        obj4: Any?,
        obj5: Any?,
        obj6: Any?
    ): Boolean? {
        return (this.target as SixArgLambda).invoke(obj1, obj2, obj3, obj4, obj5, obj6) as Boolean?
    }

    /**
     * Same forwarding as the six-argument form, for eight arguments.
     */
    override fun test(
        obj1: Any?,
        obj2: Any?,
        obj3: Any?,
        obj4: Any?,
        obj5: Any?,
        obj6: Any?,
        obj7: Any?,
        obj8: Any?
    ): Boolean? {
        return (this.target as EightArgLambda).invoke(obj1, obj2, obj3, obj4, obj5, obj6, obj7, obj8) as Boolean?
    }

    /**
     * Resolves a CallbackToFutureAdapter future; the returned string only serves as that future's
     * debug tag. With any kind other than 1, the completer goes to a kind-7 DispatchingRunnable on
     * the controller's executor, which calls addCaptureRequestOptions there, so completion happens
     * asynchronously on that executor.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Void>): String {
        if (this.kind != 1) {
            (this.target as CaptureOptionsController).executor.execute(DispatchingRunnable(7, this.target, completer))
            return "addCaptureRequestOptions"
        }
        // Kind 1 stores the completer on the session while holding the session's asInterface lock,
        // so the null check and the assignment can't interleave with another thread holding the
        // same lock.
        val captureSession = this.target as CaptureSession
        val lock = captureSession.asInterface
        return synchronized(lock) {
            // checkState throws IllegalStateException if a completer is already stored, so a
            // second call for the same session fails until that field is cleared again.
            Preconditions.checkState(captureSession.`ActivityViewModelLazyKt$viewModels$4` == null, "Release completer expected to be null")
            captureSession.`ActivityViewModelLazyKt$viewModels$4` = completer
            StringBuilder("Release[session=").append(captureSession).append("]").toString()
        }
    }

    /**
     * Runs as a SynchronizationGuard critical section and returns whatever EventStore.cleanUp
     * returns.
     */
    override fun execute(): Any? {
        return (this.target as EventStore).cleanUp()
    }

    /**
     * Called with the resolved provider; forwards it together with target to
     * AnalyticsDeferredProxy.a.
     */
    override fun handle(provider: Provider<Any?>) {
        AnalyticsDeferredProxy.a(this.target as AnalyticsDeferredProxy, provider)
    }

    /**
     * Kind 3 treats target as an Rgb and calls Rgb.e, while every other kind treats it as
     * TransferParameters and calls Rgb.k; the input double is passed through unchanged.
     */
    override fun invoke(d: Double): Double {
        return when (this.kind) {
            3 -> Rgb.e(this.target as Rgb, d)
            else -> Rgb.k(this.target as TransferParameters, d)
        }
    }

    /**
     * Tab positions 0, 1 and 2 each get their own string resource; every other position, including
     * 3 and above, falls through to the last resource.
     */
    override fun onConfigureTab(tab: TabLayout.Tab, i: Int) {
        val resources = this.target as TabHostActivity
        tab.setText(i.let { 
            if (it == 0) {
                return@let resources.getString(2132019169)
            } else if (i == 1) {
                return@let resources.getString(2132019131)
            } else if (i == 2) {
                return@let resources.getString(2132019177)
            } else {
                return@let resources.getString(2132019195)
            }
        })
    }

    /**
     * Handles a failed task for LocationService by exception type and status code; a failure that
     * is not a ResolvableApiException must be an ApiException, because the second branch casts it.
     */
    override fun onFailure(exc: Exception) {
        val onFailureListener = this.target as LocationService
        if (exc is ResolvableApiException) {
            // A resolvable exception acts only on status code 6, starting its resolution from the
            // service's activity with request code 1. A resolvable exception with any other status
            // code is ignored, and a SendIntentException is only logged.
            if (exc.getStatusCode() == 6) {
                try {
                    exc.startResolutionForResult(onFailureListener.activity, 1)
                } catch (e: IntentSender.SendIntentException) {
                    Log.i("FlutterLocation", "PendingIntent unable to execute request.")
                }
            }
        } else if ((exc as ApiException).getStatusCode() == 8502) {
            // For status 8502 no resolution is attempted: the NMEA listener is added with a null
            // handler, and location updates are requested on the calling thread's looper.
            val locationCallback = onFailureListener.nmeaListener
            onFailureListener.locationManager.addNmeaListener(locationCallback, null as Handler?)
            onFailureListener.locationClient.requestLocationUpdates(onFailureListener.locationRequest, onFailureListener.locationUpdateCallback, Looper.myLooper())
        } else {
            // Every other status is reported as UNEXPECTED_ERROR with the exception's message,
            // which may be null.
            onFailureListener.sendError("UNEXPECTED_ERROR", exc.message)
        }
    }

    /**
     * Kind 15 routes the message to FirebaseAppHostApi, 16 to FirebaseCoreHostApi, and any other
     * kind to PathProviderApi; each receives the message and the reply used to answer it.
     */
    override fun onMessage(obj: Any?, reply: BasicMessageChannel.Reply<Any?>) {
        when (this.kind) {
            15 -> GeneratedAndroidFirebaseCore.FirebaseAppHostApi.e(this.target as GeneratedAndroidFirebaseCore.FirebaseAppHostApi, obj, reply)
            16 -> GeneratedAndroidFirebaseCore.FirebaseCoreHostApi.b(this.target as GeneratedAndroidFirebaseCore.FirebaseCoreHostApi, obj, reply)
            else -> Messages.PathProviderApi.a(this.target as Messages.PathProviderApi, obj, reply)
        }
    }

    override fun onRefresh() {
        val homeFragment = this.target as HomeFragment
        // Reload only when the last refresh is more than 30 seconds old; otherwise just report it is up to date.
        if (System.currentTimeMillis() - 30000 > (homeFragment.preferenceManager.getValue() as PreferenceManager).getTimeStamp()) {
            // The reload path hands HomeRefreshJob and the view model's scope to
            // BuildersKt.asInterface, calls loadData, and only then records the new timestamp.
            homeFragment.reloadContent()
            val viewModel = homeFragment.viewModel.getValue() as HomeViewModel
            BuildersKt.asInterface(ViewModelScopes.scopeOf(viewModel), null, null, HomeRefreshJob(viewModel, null), 3)
            (homeFragment.viewModel.getValue() as HomeViewModel).loadData()
            (homeFragment.preferenceManager.getValue() as PreferenceManager).setTimeStamp(System.currentTimeMillis())
            return
        }
        // This path has started no load, so it must stop the refresh indicator itself after
        // showing the toast.
        homeFragment.requireActivity().showToast(homeFragment.getString(2132018877))
        (homeFragment.binding as FragmentHomeBinding).helper.setRefreshing(false)
    }

    /**
     * Kind 7 passes the finished task to Utils.b, with target as a TaskCompletionSource; any other
     * kind passes it to FirebaseRemoteConfig.i. The returned value becomes the result of the
     * continued task.
     */
    override fun then(task: Task<Any?>): Any? {
        return when (this.kind) {
            7 -> Utils.b(this.target as TaskCompletionSource<Any?>, task)
            else -> FirebaseRemoteConfig.i(this.target as FirebaseRemoteConfig, task)
        }
    }

    /**
     * The boolean from PinBankingActivity.p is returned unchanged and tells the menu whether the
     * selection was handled.
     */
    override fun onItemSelected(menuItem: MenuItem): Boolean {
        return PinBankingActivity.p(this.target as PinBankingActivity, menuItem)
    }
}
