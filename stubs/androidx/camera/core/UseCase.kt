// Stand-in for CameraX's UseCase (androidx.camera is not served here): the base of what a camera is
// bound to.
package androidx.camera.core

abstract class UseCase
