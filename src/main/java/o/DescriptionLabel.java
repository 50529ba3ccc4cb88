/*
 * Chart component with the fixed text "Description Label", right alignment and an 8 dp text size
 * converted to pixels.
 */
package o;

import android.graphics.Paint;

public final class DescriptionLabel extends ChartComponent {
    public final Paint.Align alignment;
    public final String label;

    public DescriptionLabel() {
        this.label = "Description Label";
        this.alignment = Paint.Align.RIGHT;
        this.textSize = UnitConverter.dpToPixels(8.0f);
    }
}
