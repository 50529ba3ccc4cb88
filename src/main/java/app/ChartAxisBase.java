/*
 * Holds one chart axis's drawing settings, its label entries and its visible bounds. update turns
 * two incoming values into startValue, endValue and range. A fixed end keeps its stored value, and
 * a free end is padded outward by its offset. getLabel formats one entry through the formatter
 * that getLabelFormatter keeps in step with labelDigits. longestLabel scans every entry through
 * getLabel.
 */
package app;

import java.util.ArrayList;

public abstract class ChartAxisBase extends ChartComponent {
    public int labelDigits;
    public int labelCount;
    public LabelFormatter labelFormatter;
    public final int axisLineColor = -7829368;
    public final float axisLineWidth = 1.0f;
    public final int gridLineColor = -7829368;
    public final float gridLineWidth = 1.0f;
    public float[] entries = new float[0];
    public float[] entryBuffer = new float[0];
    public final int gridCount = 6;
    public float scale = 1.0f;
    public boolean inverted = false;
    public boolean showLabels = true;
    public boolean showGrid = true;
    public final boolean showAxis = true;
    public boolean autoScale = false;
    public final boolean enabled = true;
    public float offsetStart = 0.0f;
    public float offsetEnd = 0.0f;
    public boolean startFixed = false;
    public boolean endFixed = false;
    public float endValue = 0.0f;
    public float startValue = 0.0f;
    public float range = 0.0f;
    public final ArrayList items = new ArrayList();

    {
        // This initializer runs before any constructor body, so every axis starts with a label
        // text size of 10 and label offsets of 5, each passed through SizeUtils.toPixels.
        this.labelTextSize = SizeUtils.toPixels(10.0f);
        this.labelOffsetX = SizeUtils.toPixels(5.0f);
        this.labelOffsetY = SizeUtils.toPixels(5.0f);
    }

    // Recreates the default formatter when it is missing or uses another digit count.
    public final LabelFormatter getLabelFormatter() {
        LabelFormatter formatter = this.labelFormatter;
        if (formatter == null || ((formatter instanceof DecimalLabelFormatter) && ((DecimalLabelFormatter) formatter).digits != this.labelDigits)) {
            this.labelFormatter = new DecimalLabelFormatter(this.labelDigits);
        }
        return this.labelFormatter;
    }

    /**
     * With nothing fixed and both offsets 1, update(2, 8) gives start 1, end 9 and range 8. A
     * fixed start or end ignores its argument and its offset.
     */
    public void update(float f, float f2) {
        float f3;
        float f4;
        if (this.startFixed) {
            f3 = this.startValue;
        } else {
            f3 = f - this.offsetStart;
        }
        if (this.endFixed) {
            f4 = this.endValue;
        } else {
            f4 = f2 + this.offsetEnd;
        }
        // These three assignments swap f3 and f4, so from here f4 holds the start and f3 the end.
        float f5 = f3;
        f3 = f4;
        f4 = f5;
        // Widen an empty range so start and end never coincide.
        if (Math.abs(f3 - f4) == 0.0f) {
            // With zero offsets, update(5, 5) gives start 4, end 6 and range 2.
            f3 += 1.0f;
            f4 -= 1.0f;
        }
        this.startValue = f4;
        this.endValue = f3;
        // Range is an absolute difference, so it stays positive even when a fixed start lies above
        // the end.
        this.range = Math.abs(f3 - f4);
    }

    public final String getLabel(int i) {
        // An index outside the entries gives an empty label instead of throwing.
        if (i < 0 || i >= this.entries.length) {
            return "";
        }
        return getLabelFormatter().format(this.entries[i]);
    }

    public final String longestLabel() {
        String str = "";
        for (int i = 0; i < this.entries.length; i++) {
            String label = getLabel(i);
            // The strict comparison keeps the first of several equally long labels. With no
            // entries the result is the empty string.
            if (label != null && str.length() < label.length()) {
                str = label;
            }
        }
        return str;
    }
}
