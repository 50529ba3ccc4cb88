/*
 * Routes a consumed value by mode. Mode 0 completes a future completer with a surface request
 * result; any other mode forwards a picture-in-picture change to an insets holder, but only when
 * the holder allows dispatch.
 */
package o

import androidx.camera.core.SurfaceRequest
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.app.PictureInPictureModeChangedInfo
import androidx.core.util.Consumer

class CompletionConsumer(
    private val target: Any,
    private val mode: Int
) : Consumer<Any?> {

    override fun accept(value: Any?) {
        // target and value must have the types the mode expects, or the casts throw
        // ClassCastException.
        when (mode) {
            0 -> {
                (target as CallbackToFutureAdapter.Completer<Any?>).set(value as SurfaceRequest.Result?)
            }
            else -> {
                val holder = target as InsetsHolder
                val info = value as PictureInPictureModeChangedInfo
                if (holder.canDispatch()) {
                    holder.dispatchPictureInPictureModeChanged(info.isInPictureInPictureMode, false)
                }
            }
        }
    }
}
