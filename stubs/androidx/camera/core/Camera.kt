// Stand-in for CameraX's Camera (androidx.camera is not served here): the camera a provider bound.
package androidx.camera.core

class Camera
