// Stand-in for CameraX's CameraSelector (androidx.camera is not served here; the camera is a device
// that can't be had): the stand-in device has one lens, whichever the caller asks for. Called members only.
package androidx.camera.core

class CameraSelector private constructor() {
    class Builder {
        fun requireLensFacing(lensFacing: Int): Builder = this

        fun build(): CameraSelector = CameraSelector()
    }
}
