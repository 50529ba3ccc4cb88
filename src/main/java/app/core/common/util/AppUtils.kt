package app.core.common.util

import android.content.Context
import android.util.TypedValue

object AppUtils {
    /** Converts a length in dp to pixels on this screen, e.g. 130 dp at density 2 is 260 px. */
    @JvmStatic
    fun dpToPx(context: Context, dp: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics)
}
