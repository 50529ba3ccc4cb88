/*
 * Provides two Runnable classes that each hold an integer selector and three untyped arguments. On
 * run, each casts the arguments to the types its selected case expects and performs one task. Most
 * cases forward the three values to a static helper of a camera, Firebase or MoEngage component.
 * TaskRunnable's default branch performs a certificate fingerprint check for a Flutter method call
 * and posts the outcome to the plugin's handler. Typed adds camera session resets and UI updates
 * for photo capture screens. A wrong kind/argument pairing fails with a ClassCastException at the
 * cast.
 */
package o

import android.content.Context
import android.content.Intent
import android.hardware.camera2.CameraCaptureSession
import android.view.Surface
import android.view.ViewGroup
import androidx.camera.camera2.internal.Camera2CameraImpl
import androidx.camera.core.impl.SessionConfig
import com.google.android.gms.common.util.BiConsumer
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.EnhancedIntentService
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler
import com.moengage.core.internal.ComplianceHelper
import com.moengage.core.internal.CoreController
import com.moengage.core.internal.LogoutHandler
import com.moengage.core.internal.data.DataTrackingHandler
import com.moengage.core.internal.data.reports.ReportsManager
import com.moengage.core.internal.initialisation.InitialisationHandler
import com.moengage.core.internal.integrations.MoEIntegrationHelper
import com.moengage.core.internal.model.Attribute
import com.moengage.core.internal.model.Event
import com.moengage.core.internal.model.MoEJobParameters
import com.moengage.core.internal.model.SdkInstance
import com.moengage.core.internal.model.SdkStatus
import com.moengage.core.listeners.OnLogoutCompleteListener
import com.moengage.core.model.AppStatus
import com.moengage.core.model.LogoutData
import com.moengage.inapp.internal.engine.HtmlViewEngine
import com.moengage.inapp.internal.j
import com.moengage.inapp.internal.model.Nudge
import com.moengage.inapp.internal.model.meta.InAppCampaign
import com.moengage.pushbase.MoEPushHelper
import com.moengage.pushbase.internal.b
import com.moengage.pushbase.model.PushService
import com.moengage.widgets.NudgeView
import com.newrelic.agent.android.instrumentation.URLConnectionInstrumentation
import id.melsano.core.utils.encodeBase64
import id.melsano.core.utils.getCapturedPhotoBitmap
import id.melsano.core.utils.gone
import id.melsano.core.utils.invisible
import id.melsano.core.utils.visible
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugins.firebase.crashlytics.FlutterFirebaseCrashlyticsPlugin
import java.io.IOException
import java.net.URL
import java.security.MessageDigest
import java.util.Locale
import javax.net.ssl.HttpsURLConnection

/**
 * 按 kind 分派执行对应任务的通用 Runnable。
 */
class TaskRunnable(
    val kind: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
) : Runnable {
    /**
     * The arguments are only cast when run executes, so a caller must pair each kind with
     * arguments of matching types.
     */
    override fun run() {
        when (kind) {
            // Logs an "UPDATED" message for the use case, passes the id and session config on to
            // asBinder, then calls asInterface() with no arguments.
            0 -> {
                val cam = first as Camera2CameraImpl
                val id = second as String
                val sessionConfig = third as SessionConfig
                cam.asInterface("Use case $id UPDATED", null)
                cam.asBinder.asBinder(id, sessionConfig)
                cam.asInterface()
            }

            // The old observer is optional. If it is present it is handed to liveData.j before the
            // new observer is passed to liveData.f.
            1 -> {
                val model = first as LiveDataHolder
                val oldObserver = second as LiveDataHolder.HolderObserver?
                val newObserver = third as LiveDataHolder.HolderObserver
                val liveData = model.liveData
                oldObserver?.let(liveData::j)
                liveData.f(newObserver)
            }

            2 -> {
                val fn = first as LayoutCallback
                val view = second as ViewProvider
                val window = third as WindowHandle
                view.read()
                throw NullPointerException()
            }

            // Cases 3 to 10 pass the three values straight to the named static helper in the order
            // stored, with no further work here.
            3 -> {
                EnhancedIntentService.b(
                    first as EnhancedIntentService,
                    second as Intent,
                    third as TaskCompletionSource<*>,
                )
            }

            4 -> CoreController.e(first as CoreController, second as Context, third as AppStatus)
            5 -> LogoutHandler.a(first as OnLogoutCompleteListener, second as LogoutData, third as LogoutHandler)
            6 -> DataTrackingHandler.a(first as DataTrackingHandler, second as Context, third as Attribute)
            7 -> InitialisationHandler.a(first as InitialisationHandler, second as Context, third as SdkInstance)
            8 -> j(first as Context, second as SdkInstance, third as InAppCampaign)
            9 -> MoEPushHelper.a(first as SdkInstance, second as Context, third as Map<*, *>)
            10 -> b(first as Set<*>, second as String, third as PushService)
            else -> {
                // Kind 11 and any other unlisted kind reach this branch.
                val plugin = first as CertificatePinningPlugin
                val call = second as MethodCall
                val result = third as MethodChannel.Result

                // A null arguments object, or a missing url, fingerprints, headers, timeout or
                // type key, throws a NullPointerException whose message names the expected type.
                // The arguments must also be a HashMap, or the cast throws.
                val arguments = call.arguments ?: throw NullPointerException(
                    "null cannot be cast to non-null type java.util.HashMap<kotlin.String, kotlin.Any>{ kotlin.collections.TypeAliasesKt.HashMap<kotlin.String, kotlin.Any> }",
                )
                val map = arguments as HashMap<*, *>
                val url = (map["url"] ?: throw NullPointerException("null cannot be cast to non-null type kotlin.String")) as String

                // List of fingerprints to verify the certificate
                val fingerprints =
                    (
                        map["fingerprints"]
                            ?: throw NullPointerException("null cannot be cast to non-null type kotlin.collections.List<kotlin.String>")
                        ) as List<String>

                // Map of headers key value pairs
                val headers =
                    (
                        map["headers"]
                            ?: throw NullPointerException("null cannot be cast to non-null type kotlin.collections.Map<kotlin.String, kotlin.String>")
                        ) as Map<String, String>

                // Timeout in seconds
                val timeout = (map["timeout"] ?: throw NullPointerException("null cannot be cast to non-null type kotlin.Int")) as Int

                // Digest algorithm of the fingerprint
                val type = (map["type"] ?: throw NullPointerException("null cannot be cast to non-null type kotlin.String")) as String

                // Perform actual check
                val urlConnection =
                    (
                        URLConnectionInstrumentation.openConnection(URL(url).openConnection())
                            ?: throw NullPointerException(
                                "null cannot be cast to non-null type javax.net.ssl.HttpsURLConnection",
                            )
                        ) as HttpsURLConnection

                // The timeout comes in seconds and is converted to milliseconds, e.g. 5 becomes
                // 5000. A value of 0 or less leaves the connection's default timeout.
                if (timeout > 0) {
                    urlConnection.connectTimeout = timeout * 1000
                }
                // Every header pair is set as a request property before connect. Setting them
                // later would not affect the request.
                for (header in headers.entries) {
                    urlConnection.setRequestProperty(header.key, header.value)
                }

                // An IOException during connect is caught and marks the check as not connected
                // instead of throwing.
                val connected =
                    try {
                        urlConnection.connect()
                        true
                    } catch (e: IOException) {
                        false
                    }

                // The finally block disconnects the connection whether hashing succeeds or throws.
                // A failed connect produces an empty string instead of a digest.
                val standardResult =
                    try {
                    if (connected) {
                        // Index 0 of getServerCertificates is the server's own certificate, and
                        // its encoded form is what gets hashed.
                        val certificate =
                            urlConnection.serverCertificates[0]
                                ?: throw NullPointerException("null cannot be cast to non-null type java.security.cert.Certificate")
                        val encoded = certificate.encoded
                        // type names the MessageDigest algorithm. An unknown name makes
                        // getInstance throw NoSuchAlgorithmException.
                        val digest = MessageDigest.getInstance(type)
                        val fingerprintResult = digest.digest(encoded)
                        // Each digest byte becomes two uppercase hex digits and the pairs are
                        // joined with no separator. For example, bytes 0x0A and 0xFF give "0AFF".
                        fingerprintResult.map {
                            String.format("%02X", it)
                        }.joinToString("")
                    } else {
                        ""
                    }
                    } finally {
                        urlConnection.disconnect()
                    }

                // Each expected fingerprint is uppercased and stripped of whitespace before
                // comparison. For example, "0a ff" becomes "0AFF" and so matches the digest from
                // the example above.
                if (fingerprints.map {
                        val replace = it.uppercase(Locale.getDefault())
                        replace.replace(Regex("\\s"), "")
                    }
                        .contains(standardResult)
                ) {
                    // The outcome goes to the plugin's handler. If that handler is null, nothing
                    // is posted and the result is never answered.
                    plugin.handler?.post(
                        ResultRunnable(result, 9),
                    )
                } else {
                    plugin.handler?.post(
                        ResultCallbackRunnable(result, 13),
                    )
                }
            }
        }
    }

    /**
     * Works like the enclosing runnable: type selects the task, and param1 to param3 carry its
     * arguments.
     */
    class Typed(
        val type: Int,
        val param1: Any?,
        val param2: Any?,
        val param3: Any?
    ) : Runnable {
        /**
         * This constructor reorders its inputs: the third argument becomes type, context becomes
         * param1, value becomes param2, and param becomes param3.
         */
        constructor(context: Context, value: String, type: Int, param: Any?) : this(
            type,
            context,
            value,
            param
        )

        // Runs the action selected by type with the stored arguments.
        override fun run() {
            when (this.type) {
                // Logs a "RESET" message, passes the id and config on to asBinder, then calls
                // invoke() and asInterface(). The final step runs only when the camera's state is
                // OPENED.
                0 -> {
                    val camera2 = this.param1 as Camera2CameraImpl?
                    val useCaseId = this.param2 as String?
                    val config = this.param3 as SessionConfig?

                    camera2!!.asInterface("Use case $useCaseId RESET", null)
                    camera2.asBinder.asBinder(useCaseId, config)
                    camera2.invoke()
                    camera2.asInterface()

                    if (camera2.invoke == Camera2CameraImpl.InternalState.OPENED) {
                        camera2.`ActivityViewModelLazyKt$viewModels$2`()
                    }
                }

                // Forwards the prepared surface and its session to the callback held by the
                // wrapper.
                1 -> {
                    val callbackWrapper = this.param1 as SessionCallbacks.StateCallbackWrapper
                    val session = this.param2 as CameraCaptureSession
                    val surface = this.param3 as Surface
                    callbackWrapper.callback.onSurfacePrepared(session, surface)
                }

                2 -> {
                    ConfigGetParameterHandler.a(
                        this.param1 as BiConsumer<String, ConfigContainer>,
                        this.param2 as String,
                        this.param3 as ConfigContainer
                    )
                }

                3 -> ComplianceHelper.c(
                    this.param1 as Context,
                    this.param2 as ComplianceHelper,
                    this.param3 as SdkStatus
                )

                4 -> DataTrackingHandler.d(
                    this.param1 as DataTrackingHandler,
                    this.param2 as Context,
                    this.param3 as Event
                )

                // The arguments are passed out of stored order here: param3 comes before param2.
                5 -> ReportsManager.c(
                    this.param1 as Context,
                    this.param3 as MoEJobParameters,
                    this.param2 as String
                )

                6 -> MoEIntegrationHelper.b(
                    this.param1 as MoEIntegrationHelper,
                    this.param2 as SdkInstance,
                    this.param3 as Map<String, Any?>
                )

                7 -> HtmlViewEngine.c(
                    this.param1 as HtmlViewEngine,
                    this.param2 as String,
                    this.param3 as ViewGroup
                )

                8 -> NudgeView.a(
                    this.param1 as SdkInstance,
                    this.param2 as NudgeView,
                    this.param3 as Nudge
                )

                // Switches the capture screen into preview mode. It hides the viewfinder, the
                // capture button and all three overlays with invisible, which keeps their space in
                // the layout. It then shows the retake container and sets the preview to the
                // bitmap built from the code string.
                9 -> {
                    val screen = this.param1 as CaptureScreenHolder
                    val bindingView = this.param3 as CaptureViewBinding
                    val code = this.param2 as String
                    screen.capturedBitmap?.encodeBase64()
                    with(bindingView) {
                        viewFinder.invisible()
                        containerRetake.visible()
                        btnCapture.invisible()
                        ivPreview.visible()
                        ivPreview.setImageBitmap(code.getCapturedPhotoBitmap())
                        overlayBox.invisible()
                        overlaySelfie.invisible()
                        overlaySelfieId.invisible()

                    }
                }

                // Same switch for the result screen. textDesc is hidden with gone, so unlike the
                // invisible views it gives up its layout space.
                10 -> {
                    val screen = this.param1 as CaptureResultHolder
                    val bindingView = this.param3 as ResultBinding
                    val code = this.param2 as String
                    screen.capturedBitmap?.encodeBase64()
                    with(bindingView) {
                        viewFinder.invisible()
                        containerRetake.visible()
                        btnCapture.invisible()
                        textDesc.gone()
                        ivPreview.visible()
                        ivPreview.setImageBitmap(code.getCapturedPhotoBitmap())
                        overlayBox.invisible()
                        overlaySelfie.invisible()
                        overlaySelfieId.invisible()

                    }
                }

                else -> FlutterFirebaseCrashlyticsPlugin.l(
                    this.param1 as FlutterFirebaseCrashlyticsPlugin,
                    this.param2 as TaskCompletionSource<Map<String, Any>>,
                    this.param3 as FirebaseApp
                )
            }
        }
    }
}
