/*
 * Collects (time, value) keyframes in two growable parallel arrays and turns them into a
 * SplineCurve. add appends pairs in any order. buildCurve sorts the stored arrays in place by
 * time, keeps one value per distinct time, scales each time by 0.01 and hands both arrays with the
 * period to SplineCurve.create, storing the result in curve. toString prints the keyframes after
 * label in their current order, which is sorted order once buildCurve has run.
 */
package o;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Arrays;

public abstract class AnimatedVisibilityScope {
    public SplineCurve curve;
    public String label;
    private int size;
    /**
     * times and values are parallel: index i in both arrays is one keyframe, only the first size
     * entries are live, and both start with room for 10.
     */
    private int[] times = new int[10];
    private float[] values = new float[10];

    public void buildCurve(int period) {
        int count = this.size;
        // With no keyframes SplineCurve.create is not called and curve keeps whatever it held
        // before, null if it was never built.
        if (count == 0) {
            return;
        }
        int[] times = this.times;
        float[] values = this.values;
        // Iterative quicksort of the keyframes by time; each value is swapped along with its time
        int[] stack = new int[times.length + 10];
        stack[0] = count - 1;
        stack[1] = 0;
        int top = 2;
        while (top > 0) {
            int low = stack[--top];
            int high = stack[--top];
            if (low < high) {
                // The partition uses the last keyframe's time as the pivot and moves every
                // keyframe whose time is at most the pivot to the front, carrying its value along.
                int pivot = times[high];
                int store = low;
                for (int j = low; j < high; j++) {
                    int time = times[j];
                    if (time <= pivot) {
                        times[j] = times[store];
                        times[store] = time;
                        float value = values[store];
                        values[store] = values[j];
                        values[j] = value;
                        store++;
                    }
                }
                // store is the pivot's final sorted slot, so it is excluded from both sub-ranges
                // pushed below.
                int swapTime = times[store];
                times[store] = times[high];
                times[high] = swapTime;
                float swapValue = values[store];
                values[store] = values[high];
                values[high] = swapValue;
                // The right sub-range is pushed last and so is sorted first; a sub-range with low
                // >= high (0 or 1 element) is dropped by the check above.
                stack[top++] = store - 1;
                stack[top++] = low;
                stack[top++] = high;
                stack[top++] = store + 1;
            }
        }
        // Counts distinct times in the sorted array: one for the first keyframe, plus one at each
        // change; for example, times 0, 50, 50, 100 give 3.
        int offset = 1;
        for (int i = 1; i < this.size; i++) {
            if (this.times[i - 1] != this.times[i]) {
                offset++;
            }
        }
        double[] curveTime = new double[offset];
        double[][] curveValues = new double[offset][1];
        int index = 0;
        for (int i = 0; i < this.size; i++) {
            // Keeps only the first keyframe of each run of equal times; which of two equal-time
            // values survives depends on the sort's swaps, not on the order add was called.
            if (i <= 0 || this.times[i] != this.times[i - 1]) {
                // Times are scaled by 0.01, so 50 becomes 0.5 and 100 becomes 1.0.
                curveTime[index] = this.times[i] * 0.01d;
                curveValues[index][0] = this.values[i];
                index++;
            }
        }
        this.curve = SplineCurve.create(period, curveTime, curveValues);
    }

    @Override
    public final String toString() {
        String str = this.label;
        // "##.##" prints at most two fraction digits, so 3.14159f is shown as 3.14 and 1.5f as
        // 1.5.
        NumberFormat numberFormat = new DecimalFormat("##.##");
        for (int i = 0; i < this.size; i++) {
            StringBuilder sb = StringConcat.builder(str, "[");
            sb.append(this.times[i]);
            sb.append(" , ");
            sb.append(numberFormat.format(this.values[i]));
            sb.append("] ");
            str = sb.toString();
        }
        return str;
    }

    public void add(float value, int time) {
        int[] oldTimes = this.times;
        // When the arrays are full both are doubled together so they stay the same length; the
        // 11th add grows them from 10 to 20.
        if (oldTimes.length < this.size + 1) {
            this.times = Arrays.copyOf(oldTimes, oldTimes.length * 2);
            float[] oldValues = this.values;
            this.values = Arrays.copyOf(oldValues, oldValues.length * 2);
        }
        int[] timeArr = this.times;
        int i = this.size;
        timeArr[i] = time;
        this.values[i] = value;
        // add neither sorts nor removes duplicate times; buildCurve does both.
        this.size = i + 1;
    }
}
