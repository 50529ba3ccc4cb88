/*
 * Supplies two fade parts for a dimming animation: createParts builds them and configure sets
 * repaymentAdapter on the second part to 1000. Each part starts at alpha 153, and its scale runs 0
 * to 1 and back to 0 over 2000 ms.
 */
package o;

import android.animation.ValueAnimator;

public final class DimPartsProvider extends PartsProvider
{
    @Override
    public final void configure(final AnimationPart... array) {
        // Needs an array of at least two parts, as createParts returns; a shorter array throws
        // ArrayIndexOutOfBoundsException.
        array[1].repaymentAdapter = 1000;
    }
    
    @Override
    public final AnimationPart[] createParts() {
        return new AnimationPart[] { new FadePart(), new FadePart() };
    }
    
    public final class FadePart extends PartAnimator
    {
        public FadePart() {
            this.setAlpha(153);
            this.startScale = 0.0f;
            this.endScale = 0.0f;
            this.endAlpha = 0.0f;
        }
        
        @Override
        public final ValueAnimator createAnimator() {
            final float[] floatArray = { 0.0f, 0.5f, 1.0f };
            final KeyframeAnimatorBuilder keyframeAnimatorBuilder = new KeyframeAnimatorBuilder(this);
            keyframeAnimatorBuilder.setFloatKeyframes(floatArray, AnimationPart.SCALE, new Float[] { 0.0f, 1.0f, 0.0f });
            keyframeAnimatorBuilder.duration = 2000L;
            // The same fractions 0, 0.5 and 1 serve as keyframe times, so the scale peaks at 1.0
            // halfway through, 1000 ms in.
            keyframeAnimatorBuilder.setKeyframeTimes(floatArray);
            return keyframeAnimatorBuilder.build();
        }
    }
}
