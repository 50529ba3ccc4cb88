/*
 * Creates the camera session's SurfaceManager as a CameraIdMapper. A CameraUnavailableException
 * thrown while constructing it is rethrown wrapped in the InitializationException that create
 * declares.
 */
package o

import android.content.Context
import androidx.camera.core.CameraUnavailableException
import androidx.camera.core.InitializationException

class CameraUseCaseFactory : CameraSessionFactory {
    @Throws(InitializationException::class)
    override fun create(
        context: Context,
        lifecycleEvent: Any?,
        useCases: Set<Any?>
    ): SurfaceManager {
        return try {
            CameraIdMapper(context, lifecycleEvent, useCases as Set<String>)
        } catch (e: CameraUnavailableException) {
            throw InitializationException(e)
        }
    }
}
