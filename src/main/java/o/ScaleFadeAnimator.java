/*
 * Builds a one-second animator that scales a part from 0 to full size by 70% of the run and holds
 * it there, while alpha falls from 255 to 178 and then to 0.
 */
package o;

import android.animation.ValueAnimator;
import android.view.animation.PathInterpolator;

public final class ScaleFadeAnimator extends BaseAnimator
{
    public ScaleFadeAnimator() {
        this.startScale = 0.0f;
        this.endScale = 0.0f;
        this.endAlpha = 0.0f;
    }
    
    @Override
    public final ValueAnimator createAnimator() {
        final float[] floatArray = { 0.0f, 0.7f, 1.0f };
        final KeyframeAnimatorBuilder keyframeAnimatorBuilder = new KeyframeAnimatorBuilder(this);
        keyframeAnimatorBuilder.setFloatKeyframes(floatArray, AnimationPart.SCALE, new Float[] { 0.0f, 1.0f, 1.0f });
        keyframeAnimatorBuilder.setIntKeyframes(floatArray, AnimationPart.ALPHA, new Integer[] { 255, 178, 0 });
        keyframeAnimatorBuilder.duration = 1000L;
        // The cubic Bezier control points (0.21, 0.53) and (0.56, 0.8) shape the easing. The
        // spec's times are set to the keyframe fractions 0, 0.7 and 1, i.e. 0, 700 and 1000 ms.
        final PathInterpolator pathInterpolator = new PathInterpolator(0.21f, 0.53f, 0.56f, 0.8f);
        final InterpolatorSpec interpolatorSpec = new InterpolatorSpec(pathInterpolator, new float[0]);
        interpolatorSpec.times = floatArray;
        keyframeAnimatorBuilder.interpolator = interpolatorSpec;
        return keyframeAnimatorBuilder.build();
    }
}
