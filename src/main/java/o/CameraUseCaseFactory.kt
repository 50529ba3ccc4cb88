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
    ): CameraSession {
        // Camera unavailability is rethrown as InitializationException, the declared checked type,
        // keeping the original as its cause.
        return try {
            CameraSession(context, lifecycleEvent, useCases)
        } catch (e: CameraUnavailableException) {
            throw InitializationException(e)
        }
    }
}
