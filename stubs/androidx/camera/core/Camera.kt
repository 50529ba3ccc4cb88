// Stand-in for CameraX's Camera (androidx.camera is not served here): the camera a provider bound,
// with the selector and use cases it was bound with.
package androidx.camera.core

class Camera(val cameraSelector: CameraSelector, val useCases: List<UseCase>)
