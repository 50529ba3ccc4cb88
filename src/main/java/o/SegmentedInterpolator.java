/*
 * Applies a path interpolator piecewise: the input is split at the given points, and the curve is
 * replayed and rescaled inside whichever segment holds the input.
 */
package o;

import android.animation.TimeInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

public final class SegmentedInterpolator implements Interpolator {
    private TimeInterpolator timeInterpolator;
    public float[] values;

    public SegmentedInterpolator(PathInterpolator pathInterpolator, float... points) {
        timeInterpolator = pathInterpolator;
        values = points;
    }

    @Override
    public final float getInterpolation(float f) {
        if (values.length > 1) {
            // Apply the interpolator within the segment that contains f.
            for (int i = 0; i < values.length - 1; i++) {
                float start = values[i];
                float end = values[i + 1];
                float span = end - start;
                if (f >= start && f <= end) {
                    // Maps f into 0..1 within its segment and then back; for example, points 0,
                    // 0.5 and 1 with f = 0.75 give an inner value of 0.5, which maps back to 0.75
                    // for a linear curve.
                    return (timeInterpolator.getInterpolation((f - start) / span) * span) + start;
                }
            }
        }
        // Used when there are fewer than two points or when f lies outside every segment.
        return timeInterpolator.getInterpolation(f);
    }
}
