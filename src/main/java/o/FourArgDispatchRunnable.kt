/*
 * Runs one of six branches chosen by id, each casting the four untyped arguments to the types that
 * branch expects and passing them on. Branch 0 drops a capture session from the camera and then
 * runs a runnable after a session future and a surface future finish. The other branches forward a
 * capture result, report an image-save failure, pass on values that differ from the last one, or
 * hand off to the reporting and push helpers. Arguments must arrive in the order and types each
 * branch casts to, or run() throws ClassCastException.
 */
package o

import android.content.Context
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.TotalCaptureResult
import android.os.Bundle
import androidx.camera.camera2.internal.Camera2CameraImpl
import androidx.camera.camera2.internal.CaptureSession
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.ImageSaver
import androidx.camera.core.impl.DeferrableSurface
import androidx.lifecycle.b0
import com.moengage.core.internal.data.reports.ReportsManager
import com.moengage.core.internal.model.SdkInstance
import com.moengage.pushbase.internal.PushHelper
import java.util.concurrent.CountDownLatch
import kotlin.jvm.internal.Ref

/**
 * Runs one of several deferred tasks, selected by [id], on the four captured arguments.
 */
class FourArgDispatchRunnable(
    val obj: Any,
    val obj2: Any,
    val obj3: Any,
    val obj4: Any,
    val id: Int
) : Runnable {

    override fun run() {
        // Any id outside 0..4 falls to the else branch, so an unexpected id still has its
        // arguments cast for the push call.
        when (id) {
            0 -> {
                val camera2CameraImpl = obj as Camera2CameraImpl
                val captureSession = obj2 as CaptureSession
                val deferrableSurface = obj3 as DeferrableSurface
                val runnable = obj4 as Runnable
                // Removes the session from the camera's collection before asking the camera for
                // that session's future.
                camera2CameraImpl.createFullyDrawnExecutor.remove(captureSession)
                val sessionFuture = camera2CameraImpl.RemoteActionCompatParcelizer(captureSession)
                deferrableSurface.asInterface()
                // The runnable is attached as a listener to the combined future of the session and
                // surface futures, so it runs on ImageLoader's executor only once that combined
                // future finishes.
                ListFuture(
                    ArrayList(
                        listOf(
                            sessionFuture,
                            FutureUtils.wrap(deferrableSurface.IconCompatParcelizer)
                        )
                    ), false, ImageLoader.executor()
                ).addListener(runnable, ImageLoader.executor())
            }

            1 -> {
                // The executor wrapper only supplies its callback here, so onCaptureCompleted runs
                // on whatever thread runs this runnable.
                val `$backgroundExecutor` = obj as CaptureCallbacks.ExecutorCallback
                val `$session` = obj2 as CameraCaptureSession
                val `$request` = obj3 as CaptureRequest
                val `$result` = obj4 as TotalCaptureResult
                `$backgroundExecutor`.callback.onCaptureCompleted(`$session`, `$request`, `$result`)
            }

            2 -> {
                val imageSaver = obj as ImageSaver
                val saveError = obj2 as ImageSaver.SaveError
                val str = obj3 as String
                val throwable = obj4 as Throwable
                val listener = imageSaver.`ActivityViewModelLazyKt$viewModels$1` as ImageSaveCallback
                // FILE_IO_FAILED gives code 1 and every other save error gives 0, and that code
                // goes into the ImageCaptureException passed to the delegate.
                val code = when (saveError) {
                    ImageSaver.SaveError.FILE_IO_FAILED -> 1
                    else -> 0
                }
                listener.delegate.onError(ImageCaptureException(code, str, throwable))
            }

            3 -> {
                val `$soFar` = obj as Ref.ObjectRef<Any>
                val `$tmp1` = obj2 as Function2<Any, Any, Any>
                val this_ = obj4 as b0
                // Emit when nothing was emitted yet or the value differs from the previous one
                if (`$soFar`.element === DistinctSentinel.NOT_SET || !(`$tmp1`(
                        `$soFar`.element,
                        obj3
                    ) as Boolean)
                ) {
                    // Store the new value before passing it on so the next call compares against
                    // it; with equality as the function, inputs 1, 1, 2 pass on 1 and then 2.
                    `$soFar`.element = obj3
                    this_.i(obj3)
                }
            }

            4 -> {
                ReportsManager.b(
                    obj as Ref.BooleanRef,
                    obj2 as SdkInstance,
                    obj3 as Context,
                    obj4 as CountDownLatch
                )
            }

            else -> {
                PushHelper.b(
                    obj as Context,
                    obj2 as SdkInstance,
                    obj3 as Bundle,
                    obj4 as PushHelper
                )
            }
        }
    }
}
