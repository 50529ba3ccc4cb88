/*
 * Runs one deferred action chosen by kind, reading first and second as that action's two inputs.
 * The cast types differ per kind, so the values passed at construction must match the kind or run
 * fails with a ClassCastException. Kinds 0 to 15 each have their own branch, and every other value
 * falls into the last Crashlytics branch. Most branches forward to a single call. Kinds 1, 2 and
 * 10 carry their own logic: they issue a camera session update, prune one-shot capture result
 * listeners, and compress an image file for a Flutter method call.
 */
package app

import android.content.Context
import android.graphics.SurfaceTexture
import android.graphics.Typeface
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.TotalCaptureResult
import android.view.Surface
import androidx.camera.camera2.internal.Camera2CameraImpl
import androidx.camera.core.impl.SessionConfig
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.content.res.ResourcesCompat
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.messaging.RemoteMessage
import com.moengage.core.internal.executor.AsyncHandler
import com.moengage.core.internal.executor.Job
import com.moengage.core.internal.model.SdkInstance
import com.moengage.firebase.internal.NotifyHelperKt
import com.moengage.firebase.listener.NonMoEngagePushListener
import com.moengage.inapp.internal.InAppBuilderKt
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugins.firebase.crashlytics.FlutterFirebaseCrashlyticsPlugin
import java.io.ByteArrayInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream

class DispatchingRunnable(@JvmField val kind: Int, @JvmField val first: Any?, @JvmField val second: Any?) : Runnable {
    override fun run() {
        when (this.kind) {
            0 -> {
                val controller = this.first as CameraController
                val callback = this.second as CaptureCallback
                // The callback is removed from both the callback collection and the executor
                // collection, so neither keeps a stale entry for it.
                val callbackSet = controller.captureCallbacks
                callbackSet.callbacks.remove(callback)
                callbackSet.executors.remove(callback)
            }
            1 -> {
                val controller = this.first as CameraController
                val completer = this.second as CallbackToFutureAdapter.Completer<Void>
                // getAndIncrement returns the old counter value: a counter at 5 gives id 5 and
                // leaves 6 for the next update. The resolver is built with currentUpdateId as read
                // back after the asInterface call.
                controller.currentUpdateId = controller.updateIdCounter.getAndIncrement()
                (controller.updateListener as Camera2CameraImpl.asBinder).`this$0`.asInterface()
                val updateId = controller.currentUpdateId
                FutureUtils.propagate(true, CallbackToFutureAdapter.getFuture(SessionUpdateResolver(controller, updateId)), completer, SharedUtils.defaultExecutor())
            }
            2 -> {
                val sessionCallback = this.first as CameraController.SessionCallback
                val result = this.second as TotalCaptureResult
                // Listeners whose onCaptureResult returns true are one-shot. They are collected in
                // toRemove and removed after the loop, because removing from a HashSet while
                // iterating it throws ConcurrentModificationException.
                val toRemove = HashSet<CameraController.ResultListener>()
                val listeners = sessionCallback.resultListeners
                for (listener in listeners as HashSet<CameraController.ResultListener>) {
                    if (listener.onCaptureResult(result)) {
                        toRemove.add(listener)
                    }
                }
                if (!toRemove.isEmpty()) {
                    listeners.removeAll(toRemove)
                }
            }
            3 -> {
                (this.first as SessionConfig.read).write()
            }
            4 -> {
                val surface = this.first as Surface
                val texture = this.second as SurfaceTexture
                // Releases the surface first, then the texture.
                surface.release()
                texture.release()
            }
            5 -> {
                (this.first as CallbackHolder).callback.deliver(this.second as CallbackEvent)
            }
            6 -> {
                (this.first as CameraStateCallbacks.Forwarder).delegate.onOpened(this.second as CameraDevice)
            }
            7 -> {
                (this.first as CaptureOptionsController).addCaptureRequestOptions(this.second as CallbackToFutureAdapter.Completer<Void>)
            }
            8 -> {
                (this.first as WorkDispatcher).worker.process(this.second as WorkDispatcher.Work)
            }
            9 -> {
                ResourcesCompat.FontCallback.b(this.first as ResourcesCompat.FontCallback, this.second as Typeface)
            }
            10 -> {
                // Arguments arrive by position from the method call: source path, width, height,
                // quality, target path, extra rotation, whether to read EXIF, format index,
                // keep-EXIF flag, sample size and retry count. A missing or wrongly typed entry
                // fails its cast outside the try below.
                val task = this.first as CompressTask
                val context = this.second as Context
                val list = task.call.arguments as List<Any>
                val sourcePath = list[0] as String
                var width = list[1] as Int
                val height = list[2] as Int
                val quality = list[3] as Int
                val targetPath = list[4] as String
                val extraRotation = list[5] as Int
                // Rotation read from the source file's EXIF orientation, when requested.
                val exifRotation = if (list[6] as Boolean) {
                    val bytes = SharedUtils.readBytes(File(sourcePath))
                    try {
                        // Orientation values 3 and 4 map to 180, 5 and 8 to 270, 6 and 7 to 90,
                        // and anything else to 0. An exception while parsing also yields 0.
                        when (ExifReader(ByteArrayInputStream(bytes)).readInt(1, "Orientation")) {
                            3, 4 -> 180
                            5, 8 -> 270
                            6, 7 -> 90
                            else -> 0
                        }
                    } catch (e: Exception) {
                        0
                    }
                } else {
                    0
                }
                val formatIndex = list[7] as Int
                val keepExif = list[8] as Boolean
                val sampleSize = list[9] as Int
                val retryCount = list[10] as Int
                val handler = FormatRegistry.handlers.get(formatIndex)
                // An unknown format index logs, replies null and returns before the target file is
                // opened.
                if (handler == null) {
                    TaskLogger.log(task, "No support format.")
                    task.reply(null)
                    return
                }
                // Width and height trade places for quarter-turn rotations.
                val adjustedHeight: Int
                // Only the EXIF rotation decides the swap; extraRotation never does. Example:
                // orientation 6 gives 90, so a request of 800 by 600 becomes width 600 and height
                // 800.
                if (exifRotation != 90 && exifRotation != 270) {
                    adjustedHeight = height
                } else {
                    adjustedHeight = width
                    width = height
                }
                var stream: OutputStream? = null
                try {
                    stream = FileOutputStream(File(targetPath))
                    // Example: orientation 3 gives 180, plus an extra rotation of 90, passes 270
                    // to the handler; the sum is not reduced modulo 360.
                    val totalRotation = exifRotation + extraRotation
                    handler.compress(context, sourcePath, stream, width, adjustedHeight, quality, totalRotation, keepExif, sampleSize, retryCount)
                    task.reply(targetPath)
                } catch (e: Exception) {
                    // Any compression or file error replies null, and the stack trace prints only
                    // when DebugConfig.enabled is set.
                    if (DebugConfig.enabled) {
                        e.printStackTrace()
                    }
                    task.reply(null)
                } finally {
                    // The stream is null only if opening the target file failed, so the close runs
                    // on every path where the file was opened.
                    stream?.close()
                }
            }
            11 -> {
                // When the result is null, no reply is sent.
                val result = this.first as MethodChannel.Result?
                result?.success(this.second)
            }
            12 -> {
                AsyncHandler.b(this.first as Job, this.second as AndroidConfig)
            }
            13 -> {
                NotifyHelperKt.a(this.first as NonMoEngagePushListener, this.second as RemoteMessage)
            }
            14 -> {
                InAppBuilderKt.c(this.first as Context, this.second as SdkInstance)
            }
            15 -> {
                // Kind 15 and the fallback both pass second as a TaskCompletionSource to a
                // Crashlytics plugin static: kind 15 with a map of values, the fallback with the
                // plugin instance.
                FlutterFirebaseCrashlyticsPlugin.d(this.first as Map<String, Any?>, this.second as TaskCompletionSource<Any?>)
            }
            else -> {
                FlutterFirebaseCrashlyticsPlugin.i(this.first as FlutterFirebaseCrashlyticsPlugin, this.second as TaskCompletionSource<Any?>)
            }
        }
    }
}
