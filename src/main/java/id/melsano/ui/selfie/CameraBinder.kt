package id.melsano.ui.selfie

import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import com.google.common.util.concurrent.ListenableFuture
import id.melsano.R
import id.melsano.core.utils.shortToast

/**
 * Runs once the camera provider is ready: builds the preview and capture use cases for the chosen
 * aspect ratio and rotation, binds them to the selfie screen's lifecycle, and shows the preview in
 * the view finder (written from SelfieActivity, like o.CameraProviderRunnable's two-use-case branch).
 */
class CameraBinder(
    private val activity: SelfieActivity,
    private val providerFuture: ListenableFuture<ProcessCameraProvider>,
    private val aspectRatio: Int,
    private val rotation: Int,
    private val cameraSelector: CameraSelector
) : Runnable {
    override fun run() {
        val cameraProvider = providerFuture.get()
        val preview = Preview.Builder().setTargetAspectRatio(aspectRatio).setTargetRotation(rotation).build()
        val imageCapture = ImageCapture.Builder()
            .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
            .setTargetAspectRatio(aspectRatio)
            .setTargetRotation(rotation)
            .build()
        activity.useCase = preview
        activity.imageCapture = imageCapture
        // Anything bound earlier is unbound first, so this set replaces it.
        cameraProvider.unbindAll()
        try {
            activity.camera = cameraProvider.bindToLifecycle(activity, cameraSelector, preview, imageCapture)
            preview.setSurfaceProvider(activity.findViewById<PreviewView>(R.id.view_finder).surfaceProvider)
        } catch (e: Exception) {
            activity.shortToast(activity.getString(R.string.default_error_msg))
        }
    }
}
