/*
 * Collects keyframe tracks, each a set of fractions with matching values, keyed by property name.
 * buildAnimator turns every track into a PropertyValuesHolder and returns one ObjectAnimator on
 * the target. That animator repeats without end, using the stored duration and interpolator.
 * startIndex rotates every track so that its keyframe at that index plays first. Adding a track
 * under a name that is already present replaces the earlier track. Holders follow HashMap
 * iteration order.
 */
package o;

import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.util.Property;
import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class KeyframeAnimatorBuilder {
    private AnimatedTarget target;
    /**
     * Measured in milliseconds and passed to setDuration.
     */
    public long duration = 2000;
    public Interpolator interpolator = null;
    public int startIndex = 0;
    private HashMap valueHolders = new HashMap();

    public KeyframeAnimatorBuilder(AnimatedTarget target) {
        this.target = target;
    }

    /**
     * Throws IllegalStateException when a track's fraction count differs from its value count.
     */
    private static void checkLengths(int fractionLength, int valuesLength) {
        if (fractionLength != valuesLength) {
            throw new IllegalStateException(String.format(Locale.getDefault(), "The fractions.length must equal values.length, fraction.length[%d], values.length[%d]", Integer.valueOf(fractionLength), Integer.valueOf(valuesLength)));
        }
    }

    public final void addFloatKeyframes(float[] fractions, KeyframeNameSource nameSource, Float[] values) {
        checkLengths(fractions.length, values.length);
        this.valueHolders.put(nameSource.getName(), new FloatKeyframeValues(fractions, nameSource, values));
    }

    public final ObjectAnimator buildAnimator() {
        HashMap map = this.valueHolders;
        PropertyValuesHolder[] holders = new PropertyValuesHolder[map.size()];
        int holderIndex = 0;
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            KeyframeValues keyframeValues = (KeyframeValues) entry.getValue();
            float[] fractions = keyframeValues.fractions;
            Keyframe[] keyframes = new Keyframe[fractions.length];
            int index = this.startIndex;
            // startIndex must be lower than every track's fraction count; otherwise this read
            // throws ArrayIndexOutOfBoundsException.
            float startFraction = fractions[index];
            // Keyframes start at startIndex; fractions are shifted so that one comes first
            while (true) {
                int start = this.startIndex;
                Object[] values = keyframeValues.values;
                // index runs from startIndex to startIndex + values.length - 1, filling keyframe
                // slots 0 upward, one slot per value.
                if (index < values.length + start) {
                    int slot = index - start;
                    // The modulo wraps indices past the end back to the start of the track.
                    int valueIndex = index % values.length;
                    float fraction = fractions[valueIndex] - startFraction;
                    // Wrapped entries get the last fraction added. For example, fractions {0, 0.5,
                    // 1} with startIndex 1 give keyframe fractions 0, 0.5 and then -0.5 + 1 = 0.5.
                    if (fraction < 0.0f) {
                        fraction += fractions[fractions.length - 1];
                    }
                    // The subclass type decides which Keyframe factory is used and how each value
                    // is unboxed.
                    if (keyframeValues instanceof IntKeyframeValues) {
                        keyframes[slot] = Keyframe.ofInt(fraction, ((Integer) values[valueIndex]).intValue());
                    } else if (keyframeValues instanceof FloatKeyframeValues) {
                        keyframes[slot] = Keyframe.ofFloat(fraction, ((Float) values[valueIndex]).floatValue());
                    } else {
                        keyframes[slot] = Keyframe.ofObject(fraction, values[valueIndex]);
                    }
                    index++;
                } else {
                    // Reached once every slot is filled, so each track contributes exactly one
                    // holder.
                    holders[holderIndex] = PropertyValuesHolder.ofKeyframe(keyframeValues.property, keyframes);
                    holderIndex++;
                    break;
                }
            }
        }
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(this.target, holders);
        animator.setDuration(this.duration);
        // -1 is ValueAnimator.INFINITE, so the animation loops until it is cancelled.
        animator.setRepeatCount(-1);
        animator.setInterpolator(this.interpolator);
        return animator;
    }

    public final void addIntKeyframes(float[] fractions, KeyframeProperty property, Integer[] values) {
        checkLengths(fractions.length, values.length);
        this.valueHolders.put(property.getName(), new IntKeyframeValues(fractions, property, values));
    }

    public final void setValues(float... values) {
        // A cubic ease-in-out PathInterpolator is wrapped, and the empty array passed here is
        // replaced on the next line by the caller's values.
        SequenceInterpolator sequenceInterpolator = new SequenceInterpolator(new PathInterpolator(0.42f, 0.0f, 0.58f, 1.0f), new float[0]);
        sequenceInterpolator.values = values;
        this.interpolator = sequenceInterpolator;
    }

    /**
     * One track: its property and its parallel arrays of fractions and values, with equal lengths
     * checked by the add methods.
     */
    public class KeyframeValues<T> {
        public final float[] fractions;
        public final Property property;
        public final T[] values;

        public KeyframeValues(float[] fractions, Property property, Object[] values) {
            this.fractions = fractions;
            this.property = property;
            this.values = (T[]) values;
        }
    }

    /**
     * Marks a track that buildAnimator turns into Keyframe.ofInt keyframes.
     */
    public final class IntKeyframeValues extends KeyframeValues<Integer> {
        public IntKeyframeValues(float[] fractions, KeyframeProperty property, Integer[] values) {
            super(fractions, property, values);
        }
    }

    /**
     * Marks a track that buildAnimator turns into Keyframe.ofFloat keyframes.
     */
    public final class FloatKeyframeValues extends KeyframeValues<Float> {
        public FloatKeyframeValues(float[] fractions, KeyframeNameSource nameSource, Float[] values) {
            super(fractions, nameSource, values);
        }
    }
}
