// Stand-in for CameraX's Preview use case (androidx.camera is not served here): no frames are
// produced, so the surface provider it is given gets none.
package androidx.camera.core

class Preview private constructor() : UseCase() {
    fun setSurfaceProvider(surfaceProvider: SurfaceProvider?) {
    }

    interface SurfaceProvider

    class Builder {
        fun setTargetAspectRatio(aspectRatio: Int): Builder = this

        fun setTargetRotation(rotation: Int): Builder = this

        fun build(): Preview = Preview()
    }
}
