package app.core.common.util

import android.content.Context
import android.util.TypedValue
import android.widget.ImageView
import com.bumptech.glide.Glide

object AppUtils {
    /** Converts a length in dp to pixels on this screen, e.g. 130 dp at density 2 is 260 px. */
    @JvmStatic
    fun dpToPx(context: Context, dp: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics)

    /** Loads the image at [url] into [imageView]; [fitCenter] scales it to fit inside the view. */
    @JvmStatic
    fun loadImage(imageView: ImageView, context: Context, url: String, fitCenter: Boolean) {
        val request = Glide.with(context).load(url)
        (if (fitCenter) request.fitCenter() else request).into(imageView)
    }
}
