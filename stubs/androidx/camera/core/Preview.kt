// Stand-in for CameraX's Preview use case (androidx.camera is not served here): it keeps the
// surface provider it is given; no frames are produced.
package androidx.camera.core

class Preview private constructor(targetAspectRatio: Int, targetRotation: Int) : UseCase(targetAspectRatio, targetRotation) {
    var surfaceProvider: SurfaceProvider? = null
        private set

    fun setSurfaceProvider(surfaceProvider: SurfaceProvider?) {
        this.surfaceProvider = surfaceProvider
    }

    interface SurfaceProvider

    class Builder {
        private var aspectRatio = 0
        private var rotation = 0

        fun setTargetAspectRatio(aspectRatio: Int): Builder = apply { this.aspectRatio = aspectRatio }

        fun setTargetRotation(rotation: Int): Builder = apply { this.rotation = rotation }

        fun build(): Preview = Preview(aspectRatio, rotation)
    }
}
