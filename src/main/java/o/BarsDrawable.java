/*
 * Draws a three-bar loading indicator. createBars builds three BarAnimation bars that share the
 * same keyframe animation. configure then sets different duration fields on the second and third
 * bars. onBoundsChange lays the bars out side by side within the inset bounds whenever the
 * drawable is resized.
 */
package o;

import android.animation.ValueAnimator;
import android.graphics.Rect;

public final class BarsDrawable extends BaseDrawable {

    public final class BarAnimation extends BarDefaults {
        public BarAnimation() {
            this.fromValue = 0.0f;
            this.midValue = 0.0f;
            this.toValue = 0.0f;
        }

        @Override
        public final ValueAnimator createAnimator() {
            // Keyframes over 1400 ms: the value climbs from 0 to 1 in the first 40%, returns to 0
            // by 80%, and stays at 0 for the rest.
            float[] fractions = {0.0f, 0.4f, 0.8f, 1.0f};
            KeyframeBuilder keyframeBuilder = new KeyframeBuilder(this);
            Float[] values = new Float[4];
            Float zero = Float.valueOf(0.0f);
            values[0] = zero;
            values[1] = Float.valueOf(1.0f);
            values[2] = zero;
            values[3] = zero;
            keyframeBuilder.setValues(fractions, Bar.EASING, values);
            keyframeBuilder.duration = 1400;
            keyframeBuilder.setKeyframes(fractions);
            return keyframeBuilder.build();
        }
    }

    public BarsDrawable() {
    }

    @Override
    public final void onBoundsChange(Rect rect) {
        super.onBoundsChange(rect);
        rect = Bar.insetRect(rect);
        // Worked example: an inset width of 96 gives a unit of 12, so each bar is 24 wide (unit
        // shifted left by one) and spans centerY±12. The bars start at left+0, left+32 and
        // left+64, leaving an 8-pixel gap between them.
        int width = rect.width() / 8;
        int centerY = rect.centerY() - width;
        int centerY2 = rect.centerY() + width;
        int i = 0;
        while (true) {
            int i2 = 0;
            // A null bar array counts as zero bars, so the loop returns immediately.
            Bar[] bars = this.decodeFlagB;
            if (bars != null) {
                i2 = bars.length;
            }
            if (i >= i2) {
                return;
            }
            int width2 = rect.left + ((rect.width() * i) / 3);
            bars = this.decodeFlagB;
            (bars == null ? null : bars[i]).setBounds(width2, centerY, width2 + (width << 1), centerY2);
            i++;
        }
    }

    @Override
    public final void configure(Bar... bars) {
        // This indexes bars 1 and 2, so it expects at least three bars; bar 0 keeps its default
        // value.
        bars[1].duration = 160;
        bars[2].duration = 320;
    }

    @Override
    public final Bar[] createBars() {
        return new Bar[]{new BarAnimation(), new BarAnimation(), new BarAnimation()};
    }
}
