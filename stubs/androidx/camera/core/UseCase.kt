// Stand-in for CameraX's UseCase (androidx.camera is not served here): the base of what a camera is
// bound to, with the target options a caller sets.
package androidx.camera.core

abstract class UseCase(val targetAspectRatio: Int, val targetRotation: Int)
