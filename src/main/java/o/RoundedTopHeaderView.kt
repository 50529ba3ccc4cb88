/*
 * Header view whose getBackground is overridden to return a newly loaded white rounded-top
 * drawable on each call. setBackgroundError sets either the error or the green rounded-top
 * drawable as the view's background.
 */
package o

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet

import id.melsano.R
import id.melsano.core.utils.getDrawableCompat

class RoundedTopHeaderView(context: Context, attrs: AttributeSet?) : BaseHeaderView(context, attrs) {

    override fun getBackground(): Drawable? {
        return context.getDrawableCompat(R.drawable.view_rounded_white_top)
    }

    /**
     * @param isError accepts [Boolean] parameter to determine what kind of
     * background will be used
     */
    fun setBackgroundError(isError: Boolean) {
        val drawableId = when {
            isError -> R.drawable.view_rounded_error_300_top
            else -> R.drawable.view_rounded_green_700_top
        }

        background = context.getDrawableCompat(drawableId)
    }
}
