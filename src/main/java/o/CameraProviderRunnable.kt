/*
 * Takes the camera provider from a future, builds camera use cases from the constructor values,
 * binds them to the owning activity's lifecycle and attaches the preview to that activity's
 * preview view. The flag picks the owner type. With 0 the owner is a SimpleCameraActivity and gets
 * a preview plus a capture use case. Any other value means a FullCameraActivity, which also gets
 * an ExtraUseCase. The built use cases and the bound camera are written into the owner's own
 * properties, so the activity holds them after run returns, and an exception inside the bind block
 * shows a short toast instead of propagating.
 */
package o

import id.melsano.core.utils.shortToast

class CameraProviderRunnable(
    cameraProviderFuture: CameraProviderFuture,
    private val owner: CameraScreen,
    private val width: Int,
    private val height: Int,
    private val mode: CameraLensSelector,
    private val flag: Int
) : Runnable {
    /**
     * target keeps the future so run can read its result later; the constructor parameter itself
     * is not stored.
     */
    private val target: CameraFuture = cameraProviderFuture

    override fun run() {
        // The cast assumes the future's result is a CameraBinder; any other type throws
        // ClassCastException here.
        val cameraProvider = target.get() as CameraBinder
        val imageCaptureBuilder = PreviewUseCase.Builder()
            .apply {
                // The width constructor value goes under the aspect-ratio option and height under
                // the rotation option; every builder in run repeats this same pairing.
                config.insertOption(
                    OutputConfigOptions.TARGET_ASPECT_RATIO,
                    MutableOptions.DEFAULT_PRIORITY,
                    width
                )
                config.insertOption(
                    OutputConfigOptions.TARGET_ROTATION,
                    MutableOptions.DEFAULT_PRIORITY,
                    height
                )
            }

        // 0 binds two use cases, any other value binds three
        if (flag == 0) {
            (owner as SimpleCameraActivity).run {

                preview = imageCaptureBuilder.build()

                val previewBuilder = CaptureUseCase.Builder().apply {
                    // Capture mode is set to 1 on both the simple and the full path.
                    config.insertOption(
                        CaptureOptions.CAPTURE_MODE,
                        MutableOptions.DEFAULT_PRIORITY,
                        1
                    )
                    config.insertOption(
                        OutputConfigOptions.TARGET_ASPECT_RATIO,
                        MutableOptions.DEFAULT_PRIORITY,
                        width
                    )
                    config.insertOption(
                        OutputConfigOptions.TARGET_ROTATION,
                        MutableOptions.DEFAULT_PRIORITY,
                        height
                    )
                }

                imageCapture = previewBuilder.build()
                // unbindAll sits before the try, so an exception it throws escapes run rather than
                // reaching the toast.
                cameraProvider.unbindAll()
                try {
                    camera = cameraProvider.bindToLifecycle(
                        this, mode, preview, imageCapture
                    )
                    // preview is copied to a local so Kotlin can smart-cast it to non-null, which
                    // a mutable property does not allow.
                    val currentPreview = preview
                    if (currentPreview != null) {
                        val previewView = (binding.value as SimpleCameraBinding).previewView
                        // The thread check runs right before the surface provider is set and
                        // inside the same try, so its failure also ends in the toast.
                        ThreadChecks.checkMainThread()
                        currentPreview.setSurfaceProvider(previewView.onTransact)
                    }
                } catch (e: Exception) {
                    // R.string.default_error_msg
                    shortToast(getString(2132017984))
                }
            }
        } else {
            (owner as FullCameraActivity).run {

                preview = imageCaptureBuilder.build()

                val videoBuilder =
                    CaptureUseCase.Builder().apply {
                        config.insertOption(
                            CaptureOptions.CAPTURE_MODE,
                            MutableOptions.DEFAULT_PRIORITY,
                            1
                        )
                        config.insertOption(
                            OutputConfigOptions.TARGET_ASPECT_RATIO,
                            MutableOptions.DEFAULT_PRIORITY,
                            width
                        )
                        config.insertOption(
                            OutputConfigOptions.TARGET_ROTATION,
                            MutableOptions.DEFAULT_PRIORITY,
                            height
                        )
                    }

                imageCapture = videoBuilder.build()

                // This third builder is only for the ExtraUseCase, which is bound on the full path
                // alone.
                val previewBuilder = ExtraUseCase.Builder()
                    .apply {
                        config.insertOption(
                            OutputConfigOptions.TARGET_ASPECT_RATIO,
                            MutableOptions.DEFAULT_PRIORITY,
                            width
                        )
                        config.insertOption(
                            OutputConfigOptions.TARGET_ROTATION,
                            MutableOptions.DEFAULT_PRIORITY,
                            height
                        )
                    }

                // retrieveOption signals a missing option with IllegalArgumentException, which is
                // turned into null here and again for the resolution lookup below.
                val configHandling = try {
                    previewBuilder.config.retrieveOption(OutputConfigOptions.TARGET_ASPECT_RATIO)
                } catch (e: IllegalArgumentException) {
                    null
                }

                if (configHandling != null) {
                    val aspectRatio = try {
                        previewBuilder.config.retrieveOption(OutputConfigOptions.TARGET_RESOLUTION)
                    } catch (e: IllegalArgumentException) {
                        null
                    }
                    if (aspectRatio != null) {
                        // Thrown before the bind's try, so it propagates out of run; it fires only
                        // when the config holds both an aspect ratio and a target resolution.
                        throw IllegalArgumentException(
                            "Cannot use both setTargetResolution and setTargetAspectRatio on the same config."
                        )
                    }
                }

                // The use case is built from a snapshot of the builder config taken after the
                // conflict check.
                extraUseCase =
                    ExtraUseCase(ExtraUseCaseConfig(OptionsSnapshot.from(previewBuilder.config)))
                cameraProvider.unbindAll()
                try {
                    // Binds three use cases in one call, in the order preview, capture, extra.
                    camera = cameraProvider.bindToLifecycle(
                        this, mode, preview, imageCapture, extraUseCase
                    )
                    val currentPreview = preview
                    if (currentPreview != null) {
                        val previewView = (binding.value as FullCameraBinding).previewView
                        ThreadChecks.checkMainThread()
                        currentPreview.setSurfaceProvider(previewView.onTransact)
                    }
                } catch (e: Exception) {
                    // R.string.default_error_msg
                    shortToast(getString(2132017984))
                }
            }
        }
    }
}
