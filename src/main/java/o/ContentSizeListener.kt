/*
 * Wraps a ContentSizeUpdateListener as a ValueAnimator update listener field.
 */
package o

import android.animation.ValueAnimator

class ContentSizeListener(listener: ContentSizeUpdateListener) {
    @JvmField
    val listener: ValueAnimator.AnimatorUpdateListener = listener
}
