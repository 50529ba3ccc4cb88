/*
 * Serves several unrelated callbacks from one class, choosing the behavior by kind and casting
 * first and second to the types each branch needs. As a future resolver it starts camera work and
 * returns a debug label: still capture queueing, CameraX init, a cancellation hook, provider
 * initialization or surface provision. As a critical section it runs one of two Uploader calls. As
 * a completion listener it passes the service, intent and task to EnhancedIntentService.a. As a
 * refresh listener it throttles loan reloads.
 */
package o

import android.content.Context
import android.content.Intent
import android.os.SystemClock
import android.util.Log
import android.view.Surface
import androidx.camera.core.CameraX
import androidx.concurrent.futures.CallbackToFutureAdapter
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.EnhancedIntentService
import id.melsano.R
import id.melsano.core.utils.preference.PreferenceManager
import id.melsano.core.utils.showToast
import java.util.concurrent.atomic.AtomicReference

class RouterCallback(
    val kind: Int,
    val first: Any,
    val second: Any
) : CallbackToFutureAdapter.Resolver<Any?>,
    SynchronizationGuard.CriticalSection<Any?>,
    OnCompleteListener<Any?>,
    SwipeRefreshCallbacks.Listener {

    /**
     * Kinds 0 to 3 have their own branches, and any other value takes the surface branch. first
     * and second must match the chosen branch, or the casts throw.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): String {
        when (kind) {
            0 -> {
                val captureTask = first as CapturePipeline.StillCaptureTask
                val requestQueue = second as CaptureSession.RequestQueue
                val stillCaptureRequest = StillCaptureRequest(completer)
                // Adds the request only when an equal one is not already queued; the second run
                // discards that result and returns the label.
                return requestQueue.requests.run {
                    if (!contains(stillCaptureRequest))
                        add(stillCaptureRequest)
                }.run {
                    "submitStillCapture"
                }
            }
            1 -> {
                val cameraX = first as CameraX
                val context = second as Context
                val executor = cameraX.asBinder
                // Captured on the calling thread before the init task is queued, and passed to
                // that task.
                val elapsedRealtime = SystemClock.elapsedRealtime()
                val initTask = CameraXInitTask(cameraX, context, executor, completer, elapsedRealtime)
                executor.execute(initTask)
                return "CameraX initInternal"
            }
            2 -> {
                val atomicReference = first as AtomicReference<Any?>
                val debugName = second as String
                // Stores the completer so that whoever holds the reference can complete it later.
                atomicReference.set(completer)
                return "$debugName-cancellation"
            }
            3 -> {
                val instance = first as CameraProviderHolder
                val cameraX = second as CameraX

                // Holding the provider's lock keeps this chaining from interleaving with other
                // code that takes the same lock.
                synchronized(instance.lock) {
                    val shutdown = ChainedFuture.from(instance.shutdownFuture)
                    val nextShutdownFuture = InitializeCameraXFunction(cameraX)
                    val propagationExecutor = AppUtils.mainExecutor()
                    val result = TransformedFuture(nextShutdownFuture, shutdown)
                    // result is registered as a listener of the earlier shutdown future, so the
                    // init step is chained after it; the callback then reports the outcome to
                    // completer on the main thread.
                    shutdown.addListener(result, propagationExecutor)
                    FutureCallbacks.addCallback(
                        result,
                        CameraXInitCallback(cameraX, completer),
                        AppUtils.mainExecutor()
                    )
                }

                return "ProcessCameraProvider-initializeCameraX"
            }
            else -> {
                val textureHolder = first as TextureSurfaceHolder
                val surface = second as Surface
                val tag = LogTags.tag("TextureViewImpl")
                // Logs when the global minimum level is DEBUG (3) or lower, or when the tag is
                // loggable at DEBUG.
                if (LogTags.minLogLevel <= 3 || Log.isLoggable(tag, 3)) {
                    Log.d(tag, "Surface set on Preview.")
                }

                // A CompletionConsumer in mode 0 completes completer with the surface request's
                // result.
                textureHolder.surfaceRequest.provideSurface(
                    surface,
                    AppUtils.mainExecutor(),
                    CompletionConsumer(completer, 0)
                )

                return "provideSurface[request=${textureHolder.surfaceRequest} surface=$surface]"
            }
        }
    }

    override fun execute(): Any? {
        // Kind 5 calls Uploader.d with a TransportContext; every other kind calls Uploader.c with
        // a Map.
        return when (kind) {
            5 -> {
                Uploader.d(
                    first as Uploader,
                    second as TransportContext
                )
            }
            else -> {
                Uploader.c(
                    first as Uploader,
                    second as Map<*, *>
                )
            }
        }
    }

    override fun onComplete(task: Task<Any?>) {
        EnhancedIntentService.a(
            first as EnhancedIntentService,
            second as Intent,
            task
        )
    }

    override fun onRefresh() {
        with(first as LoanFragment) {
            val binding = second as LoanFragmentBinding
            // Reload only when the last refresh is more than 30 seconds old.
            when {
                // For example, with a stored timeStamp of 100000 and a current time of 125000,
                // 95000 is not greater, so the toast shows. At 131000 the check passes, so it
                // reloads and stores the new time.
                System.currentTimeMillis() - 30000L > (preferenceLazy.value as PreferenceManager).timeStamp -> {
                    (viewModelLazy.value as LoanViewModel<*>).refresh()
                    (preferenceLazy.value as PreferenceManager).timeStamp = System.currentTimeMillis()
                }
                else -> {
                    requireActivity().showToast(getString(R.string.home_updated))
                    // Only this branch stops the spinner here; the reload branch leaves
                    // isRefreshing unchanged.
                    binding.swipeRefresh.isRefreshing = false
                }
            }
        }
    }

}
