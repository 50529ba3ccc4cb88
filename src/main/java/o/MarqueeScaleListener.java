/*
 * Applies each frame of a Float ValueAnimator to the held marquee view: the animated value
 * multiplies the text size and sets the alpha, then a redraw is posted.
 */
package o;

import android.animation.ValueAnimator;

public final class MarqueeScaleListener implements ValueAnimator.AnimatorUpdateListener {
    private MarqueeView marquee;

    public MarqueeScaleListener(MarqueeView marqueeView) {
        this.marquee = marqueeView;
    }

    // Scales the text size and alpha by the animated fraction.
    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        MarqueeView marqueeView = this.marquee;
        marqueeView.textView.setTextSize(marqueeView.getTextSize() * floatValue);
        // A value of 0.5 gives alpha 127, because the int cast truncates 127.5.
        marqueeView.textView.setAlpha((int) (255.0f * floatValue));
        marqueeView.postInvalidate();
    }
}
