/*
 * Maps a fraction through a curve of evenly spaced samples, blending the two samples around each
 * input; subclasses supply the table.
 */
package o;

import android.view.animation.Interpolator;

public abstract class PiecewiseInterpolator implements Interpolator {
    private float[] values;
    private float stepSize;

    public PiecewiseInterpolator(float[] values) {
        this.values = values;
        this.stepSize = 1.0f / (values.length - 1);
    }

    @Override
    public final float getInterpolation(float f) {
        if (f >= 1.0f) {
            return 1.0f;
        }
        if (f <= 0.0f) {
            return 0.0f;
        }
        // Picks the segment holding the input and blends the two sample values bounding it.
        int min = Math.min((int) (((float) (this.values.length - 1)) * f), this.values.length - 2);
        // With five samples (step 0.25) and input 0.6, segment 2 is chosen and its fraction is
        // (0.6 - 0.5) / 0.25 = 0.4.
        float fraction = (f - (((float) min) * this.stepSize)) / this.stepSize;
        return InterpolationMath.interpolate(this.values[min + 1], this.values[min], fraction, this.values[min]);
    }
}
