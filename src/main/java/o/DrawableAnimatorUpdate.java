/*
 * Bridges a ValueAnimator to an animated drawable: each animation tick's float value updates the
 * shared state, is applied to the drawable, and then triggers a redraw.
 */
package o;

import android.animation.ValueAnimator;

public final class DrawableAnimatorUpdate implements ValueAnimator.AnimatorUpdateListener {
    public final AnimatedDrawable drawable;
    public final AnimatedDrawable.State state;

    public DrawableAnimatorUpdate(AnimatedDrawable drawable, AnimatedDrawable.State state) {
        this.drawable = drawable;
        this.state = state;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The cast assumes the animator produces Float values, as one built with ofFloat does; any
        // other value type throws ClassCastException.
        float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        AnimatedDrawable drawable = this.drawable;
        AnimatedDrawable.State state = this.state;
        // The static state update runs before applyProgress, which receives the same state object,
        // and invalidateSelf comes last to schedule a redraw.
        AnimatedDrawable.updateState(floatValue, state);
        drawable.applyProgress(floatValue, state, false);
        drawable.invalidateSelf();
    }
}
