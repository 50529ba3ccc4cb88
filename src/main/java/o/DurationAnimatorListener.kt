/*
 * When the watched animation ends, restarts the given animator with a 700 ms duration and marks
 * the coachmark view as animating.
 */
package o

import android.animation.Animator
import android.animation.ValueAnimator

class DurationAnimatorListener(
    private val target: CoachmarkView,
    private val animator: ValueAnimator,
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) = Unit
    override fun onAnimationEnd(animation: Animator) {
        animator.duration = 700
        animator.start()
        target.animationRunning = true
    }
    override fun onAnimationCancel(animation: Animator) = Unit
    override fun onAnimationRepeat(animation: Animator) = Unit
}
