package o

import android.content.Context
import android.hardware.camera2.CameraCaptureSession
import android.view.Surface
import android.view.ViewGroup
import androidx.camera.camera2.internal.Camera2CameraImpl
import androidx.camera.core.impl.SessionConfig
import com.google.android.gms.common.util.BiConsumer
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler
import com.moengage.core.internal.ComplianceHelper
import com.moengage.core.internal.data.DataTrackingHandler
import com.moengage.core.internal.data.reports.ReportsManager
import com.moengage.core.internal.integrations.MoEIntegrationHelper
import com.moengage.core.internal.model.Event
import com.moengage.core.internal.model.MoEJobParameters
import com.moengage.core.internal.model.SdkInstance
import com.moengage.core.internal.model.SdkStatus
import com.moengage.inapp.internal.engine.HtmlViewEngine
import com.moengage.inapp.internal.model.Nudge
import com.moengage.widgets.NudgeView
import id.melsano.core.utils.encodeBase64
import id.melsano.core.utils.getCapturedPhotoBitmap
import id.melsano.core.utils.gone
import id.melsano.core.utils.invisible
import id.melsano.core.utils.visible
import io.flutter.plugins.firebase.crashlytics.FlutterFirebaseCrashlyticsPlugin

/**
 * Runs one of several actions chosen by type. The param1 to param3 values are untyped, so each
 * branch casts them itself. A wrong combination fails with a cast exception when run, not when
 * built.
 */
class TaskRunnable(
    val type: Int,
    val param1: Any?,
    val param2: Any?,
    val param3: Any?
) : Runnable {
    /**
     * Takes type third but stores context in param1, value in param2 and param in param3.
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
            0 -> {
                // The casts allow null, but camera2 is then dereferenced with !!, so a null camera
                // throws NullPointerException.
                val camera2 = this.param1 as Camera2CameraImpl?
                val useCaseId = this.param2 as String?
                val config = this.param3 as SessionConfig?

                camera2!!.asInterface("Use case $useCaseId RESET", null)
                camera2.asBinder.asBinder(useCaseId, config)
                camera2.invoke()
                camera2.asInterface()

                // This check comes after the reset steps above, so the last call runs only if the
                // state reads OPENED at that point.
                if (camera2.invoke == Camera2CameraImpl.InternalState.OPENED) {
                    camera2.`ActivityViewModelLazyKt$viewModels$2`()
                }
            }

            1 -> {
                // These are non-null casts, so a null argument fails here before the callback is
                // reached.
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

            // The argument order differs from the fields: param3 goes second and param2 goes last.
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

            // Types 9 and 10 differ in their holder and binding types. Type 10 also hides
            // textDesc.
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
                    // The preview is built from the param2 string, not from capturedBitmap.
                    ivPreview.setImageBitmap(code.getCapturedPhotoBitmap())
                    overlayBox.invisible()
                    overlaySelfie.invisible()
                    overlaySelfieId.invisible()

                }
            }

            10 -> {
                val screen = this.param1 as CaptureResultHolder
                val bindingView = this.param3 as ResultBinding
                val code = this.param2 as String
                screen.capturedBitmap?.encodeBase64()
                with(bindingView) {
                    viewFinder.invisible()
                    containerRetake.visible()
                    btnCapture.invisible()
                    // gone also takes textDesc out of the layout, unlike the invisible calls
                    // around it.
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
