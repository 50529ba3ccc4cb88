package shared

import android.content.Context
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraDevice
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import android.util.Rational
import android.util.Size
import androidx.camera.camera2.internal.Camera2CameraImpl
import androidx.camera.core.ImageSaver
import androidx.camera.core.SurfaceRequest
import androidx.core.util.Preconditions
import androidx.fragment.app.strictmode.FragmentStrictMode
import androidx.fragment.app.strictmode.Violation
import androidx.profileinstaller.ProfileInstallerInitializer
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.messaging.FirebaseMessaging
import com.moengage.core.internal.ComplianceHelper
import com.moengage.core.internal.CoreController
import com.moengage.core.internal.data.device.DeviceAddHandler
import com.moengage.core.internal.data.reports.ReportsHandler
import com.moengage.core.internal.executor.AsyncHandler
import com.moengage.core.internal.executor.Job
import com.moengage.core.internal.logger.RemoteLogAdapter
import com.obnetix.sdk.main.feature.envchanger.presentation.EnvChangerActivity
import io.flutter.plugins.firebase.core.FlutterFirebaseCorePlugin
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.util.ArrayList
import java.util.Collections
import java.util.concurrent.RejectedExecutionException

/**
 * Runs one of several tasks, chosen by [id], with [target] and [argument] as its inputs.
 */
class DispatchRunnable(
    @JvmField val id: Int,
    @JvmField val target: Any?,
    @JvmField val argument: Any?
) : Runnable {
    @Suppress("UNCHECKED_CAST")
    public override fun run() {

        when (id) {
            0 -> (target as UpdateConsumer).consume(argument as UpdatePayload?)
            1 -> {
                val camera = target as Camera2CameraImpl
                val useCases = argument as List<*>
                val cameraControl = camera.`ActivityViewModelLazyKt$viewModels$1`
                try {
                    // Marks the given use cases as attached and opens or reopens the camera if needed.
                    val isUseCasesEmpty: Boolean = camera.asBinder.attachedEntries().isEmpty()
                    val useCaseNames = ArrayList<String>()
                    var rational: Rational? = null
                    for (item in useCases) {
                        val useCaseAttachState = item as Camera2CameraImpl._2
                        val name = useCaseAttachState.asInterface()
                        val entries = camera.asBinder.entries
                        if (!entries.containsKey(name) ||
                            !(entries.get(name) as UseCaseRegistry.Entry).attached
                        ) {
                            val registry = camera.asBinder
                            val attachName = useCaseAttachState.asInterface()
                            val config = useCaseAttachState.asBinder()
                            val registryEntries = registry.entries
                            var entry = registryEntries.get(attachName) as UseCaseRegistry.Entry?
                            if (entry == null) {
                                entry = UseCaseRegistry.Entry(config)
                                registryEntries.put(attachName, entry)
                            }
                            entry.attached = true
                            useCaseNames.add(useCaseAttachState.asInterface())
                            if (useCaseAttachState.write() == PreviewUseCase::class.java) {
                                val letterboxedAspectRatio = useCaseAttachState.RemoteActionCompatParcelizer()
                                if (letterboxedAspectRatio != null) {
                                    rational = Rational(
                                        letterboxedAspectRatio.width,
                                        letterboxedAspectRatio.height
                                    )
                                }
                            }
                        }
                    }
                    if (!useCaseNames.isEmpty()) {
                        camera.asInterface(
                            "Use cases [" + TextUtils.join(
                                ", ",
                                useCaseNames
                            ) + "] now ATTACHED", null
                        )
                        if (isUseCasesEmpty) {
                            camera.`ActivityViewModelLazyKt$viewModels$1`.setActive(true)
                            val controlState = camera.`ActivityViewModelLazyKt$viewModels$1`
                            synchronized(controlState.lock) {
                                controlState.useCount++
                            }
                        }
                        camera.RemoteActionCompatParcelizer()
                        camera.asInterface()
                        camera.invoke()
                        when (camera.invoke) {
                            Camera2CameraImpl.InternalState.OPENED -> camera.`ActivityViewModelLazyKt$viewModels$2`()
                            Camera2CameraImpl.InternalState.INITIALIZED, Camera2CameraImpl.InternalState.PENDING_OPEN -> camera.asBinder(
                                false
                            )
                            Camera2CameraImpl.InternalState.CLOSING -> {
                                camera.write(Camera2CameraImpl.InternalState.REOPENING, null, true)
                                // Only reopen right away when the session close is still pending and no device error occurred.
                                if (!(camera.`ActivityViewModelLazyKt$viewModels$factoryPromise$1`.isEmpty() && camera.createFullyDrawnExecutor.isEmpty()) && camera.`ActivityViewModelLazyKt$viewModels$3` == 0) {
                                    Preconditions.checkState(
                                        camera.`access$001` != null,
                                        "Camera Device should be open if session close is not complete"
                                    )
                                    camera.write(Camera2CameraImpl.InternalState.OPENED, null, true)
                                    camera.`ActivityViewModelLazyKt$viewModels$2`()
                                }
                            }
                            else -> camera.asInterface(
                                "open() ignored due to being in state: " + camera.invoke,
                                null
                            )
                        }
                        if (rational != null) {
                            camera.`ActivityViewModelLazyKt$viewModels$1`.previewSettings = rational
                        }
                    }
                } finally {
                    cameraControl.endUse()
                }
            }
            2 -> {
                val listNames = target as PendingRequest
                val result = argument as RequestResult
                val registry = listNames.registry
                synchronized(registry.lock) {
                    registry.activeRequests.remove(listNames)
                    registry.queuedRequests.remove(listNames)
                }
                listNames.complete(result)
                listNames.listener.onResult(result)
            }
            3 -> (target as SessionCallbacks.Forwarder).delegate.onActive(argument as CameraCaptureSession)
            4 -> (target as DeviceCallbacks.Forwarder).delegate.onDisconnected(argument as CameraDevice)
            5 -> {
                val orientedCale = target as ImageBundler
                val recordOrientation = argument as CapturedImage
                val imageSize = Size(
                    recordOrientation.imageWidth(),
                    recordOrientation.imageHeight()
                )
                Preconditions.checkNotNull(orientedCale.pendingRequest)
                val currentCameraId =
                    orientedCale.pendingRequest.cameraInfo().sensorOrientations.keys.iterator()
                        .next() as String
                val oldSensorOrientation =
                    orientedCale.pendingRequest.cameraInfo().sensorOrientations[currentCameraId] as Int
                val newRequest = orientedCale.pendingRequest
                val captureConfig =
                    CapturedFrame(recordOrientation, imageSize, newRequest)
                orientedCale.pendingRequest = null
                val sensorOrientationList =
                    Collections.singletonList(oldSensorOrientation)
                val output =
                    FrameBundle(sensorOrientationList, currentCameraId)
                output.addFrame(captureConfig)
                orientedCale.output.submit(output)
            }
            6 -> {
                val capturedHandler = target as CaptureUseCase.ImageCapturedHandler
                val recordOrientation = argument as CapturedImage
                val saveCallback = capturedHandler.callback as CaptureUseCase.SaveCallback
                val outputFileOptions =
                    saveCallback.`this$0`.ioExecutor
                val saveLocation =
                    saveCallback.`val$asBinder`
                val rotationDegrees =
                    recordOrientation.imageInfo().rotationDegrees()
                val quality =
                    saveCallback.`val$write`
                val callbackExecutor =
                    saveCallback.`val$read`
                val sequentialExecutor =
                    saveCallback.`this$0`.sequentialExecutor
                val staticOptions =
                    saveCallback.`val$RemoteActionCompatParcelizer`
                outputFileOptions.execute(
                    ImageSaver(
                        recordOrientation,
                        saveLocation,
                        rotationDegrees,
                        quality,
                        callbackExecutor,
                        sequentialExecutor,
                        staticOptions
                    )
                )

            }
            7 -> {
                val imageSaverpedCallback = target as ImageSaver
                val sourceFile = argument as File
                val targetFile = imageSaverpedCallback.write
                var errorType: ImageSaver.SaveError? = null
                var message: String? = null
                var cause: Exception? = null
                var uri: Uri? = null
                Preconditions.checkNotNull(sourceFile)
                try {
                    if (imageSaverpedCallback.write.file != null) {
                        val destination = targetFile.file
                        if (destination.exists()) {
                            destination.delete()
                        }
                        if (!sourceFile.renameTo(destination)) {
                            errorType = ImageSaver.SaveError.FILE_IO_FAILED
                            message = "Failed to rename file."
                        }
                        uri = Uri.fromFile(destination)
                    }
                } catch (exception: IOException) {
                    errorType = ImageSaver.SaveError.FILE_IO_FAILED
                    message = "Failed to write destination file."
                    cause = exception
                    uri = null
                } catch (exception: IllegalArgumentException) {
                    errorType = ImageSaver.SaveError.FILE_IO_FAILED
                    message = "Failed to write destination file."
                    cause = exception
                    uri = null
                } finally {
                    sourceFile.delete()
                }
                if (errorType != null) {
                    imageSaverpedCallback.asInterface(errorType, message, cause)
                } else {
                    try {
                        imageSaverpedCallback.asInterface.execute(IndexedRunnable(4, imageSaverpedCallback, uri))
                    } catch (e: RejectedExecutionException) {
                        val tag = LogHelper.tag("ImageSaver")
                        if (LogHelper.minLevel <= Log.ERROR || Log.isLoggable(tag, Log.ERROR)) {
                            Log.e(
                                tag,
                                "Application executor rejected executing OnImageSavedCallback.onImageSaved callback. Skipping."
                            )
                        }
                    }
                }
            }
            8 -> {
                val output = target as ObservedState
                val input = argument as StateObserver.Callback
                input.onState(output)
            }
            9 -> {
                val viewModel = target as SurfaceRequest._1
                val output = argument as SurfaceRequest._2
                (viewModel as ResultCallback).onComplete(output)
            }
            11 -> {
                val className = target as String
                val canonicalName = argument as Violation
                FragmentStrictMode.asInterface
                Log.e(
                    "FragmentStrictMode",
                    "Policy violation with PENALTY_DEATH in $className",
                    canonicalName
                )
                throw canonicalName
            }
            12 -> ProfileInstallerInitializer.a(target as ProfileInstallerInitializer, argument as Context)
            13 -> {
                // This task always ends in a NullPointerException.
                target as StubTask
                Collections.emptyList<Any?>()
                throw NullPointerException()
            }
            14 -> {
                val registration = target as LayoutTracker.Registration
                val newLayoutInfo = argument as LayoutInfo
                registration.consumer.accept(newLayoutInfo)
            }
            15 -> {
                val handler = target as ImageCompressHandler
                val context = argument as Context
                ImageCompressHandler.handlerCount
                val list = handler.call.arguments as List<Any>
                val fileName = list.get(0) as String
                val maxSize = list.get(1) as Int
                val maxWidth = list.get(2) as Int
                val quality = list.get(3) as Int
                val rotation = list.get(4) as Int
                val flipX = list.get(5) as Boolean
                val formatType = list.get(6) as Int
                val keepExif = list.get(7) as Boolean
                val targetWidth = list.get(8) as Int
                val targetHeight = list.get(9) as Int
                val supportedFormat = FormatRegistry.formats[formatType]
                if (supportedFormat == null) {
                    ErrorReplies.replyError(
                        handler,
                        "No support format."
                    )
                    handler.reply(null)
                    return
                }
                var orientation = 0
                if (flipX) {
                    val filePath = FileBytes.readAll(
                        File(fileName)
                    )
                    try {
                        // Read EXIF data from file
                        val exif =
                            ExifReader(ByteArrayInputStream(filePath))
                        val direction =
                            exif.readInt(1, "Orientation")
                        orientation =
                            when (direction) {
                                6, 7 -> 90
                                3, 4 -> 180
                                5, 8 -> 270
                                else -> 0
                            }

                    } catch (e: Exception) {
                        orientation = 0
                    }

                }
                var `maxSize$` = maxSize
                var `maxWidth$` = maxWidth
                // Width and height trade places for images turned by a quarter.
                if (orientation == 90 || orientation == 270) {
                    val temp = `maxSize$`
                    `maxSize$` = `maxWidth$`
                    `maxWidth$` = temp
                }
                val outputStream = ByteArrayOutputStream()
                val newRotation = rotation + orientation
                try {
                    supportedFormat.compress(
                        context,
                        fileName,
                        outputStream,
                        `maxSize$`,
                        `maxWidth$`,
                        quality,
                        newRotation,
                        keepExif,
                        targetWidth,
                        targetHeight
                    )
                    handler.reply(outputStream.toByteArray())
                } catch (e: Exception) {
                    if (CompressDebug.showLog) {
                        e.printStackTrace()
                    }
                    handler.reply(null)
                } finally {
                    outputStream.close()
                }
            }

            16 -> FirebaseMessaging.i(target as FirebaseMessaging, argument as TaskCompletionSource<String?>?)
            17 -> ComplianceHelper.d(target as Context, argument as ComplianceHelper)
            18 -> {
                val controller = target as CoreController
                CoreController.d(argument as Context, controller)
            }
            19 -> DeviceAddHandler.a(target as DeviceAddHandler, argument as Context)
            20 -> ReportsHandler.a(target as ReportsHandler, argument as Context)
            21 -> AsyncHandler.a(target as Job, argument as AndroidConfig)
            // The element type of the list is only known to RemoteLogAdapter.
            22 -> RemoteLogAdapter.a(target as RemoteLogAdapter, argument as List<Nothing>)
            23 -> EnvChangerActivity.launchScreen(target as EnvChangerActivity, argument as Class<*>)
            24 -> {
                val forwarder = target as ResultForwarder
                forwarder.result.success(argument as String)
            }
            else -> FlutterFirebaseCorePlugin.l(target as FlutterFirebaseCorePlugin, argument as TaskCompletionSource<List<Map<String?, Any?>?>?>?)
        }
    }

}
