/*
 * Renders a chart's horizontal axis. When the chart is zoomed, computeAxis narrows the value range
 * to the visible content; the base class then computes the axis values, and computeLabelSize
 * stores the rounded label height on the XAxis. renderGridLines and drawLabels both turn entry
 * values into pixel x positions by mapping them through the transformer's value, touch and offset
 * matrices in that order. They then draw vertical lines across the content rectangle, or formatted
 * labels at a fixed y. Paths, arrays and rectangles are allocated once and reused on every draw.
 */
package o;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;

import com.github.mikephil.charting.components.XAxis;

public class XAxisRenderer extends BaseAxisRenderer {
    private Path gridLinePath;
    private float[] gridPositions;
    public final XAxis xAxis;
    private RectF clipRect;

    public XAxisRenderer(ChartViewport viewPortHandler, XAxis xAxis, ValueTransformer trans) {
        super(viewPortHandler, trans, xAxis);

        // Each draw reuses these buffers rather than allocating new ones.
        this.gridLinePath = new Path();
        this.gridPositions = new float[2];
        this.clipRect = new RectF();
        this.valuesBuffer = new float[2];
        this.tempRect = new RectF();
        this.gridBuffer = new float[4];
        this.linePath = new Path();
        this.xAxis = xAxis;
        // Label paint defaults are black, centered, and 10 converted through ChartUtils.dpToPx;
        // computeLabelSize later replaces the size with the axis textSize.
        this.labelPaint.setColor(Color.BLACK);
        this.labelPaint.setTextAlign(Paint.Align.CENTER);
        this.labelPaint.setTextSize(ChartUtils.dpToPx(10f));
    }

    public final float[] valuesBuffer;
    public final RectF tempRect;
    public final float[] gridBuffer;

    @Override
    public final void computeAxis(float min, float max) {
        ChartViewport viewPort = (ChartViewport) this.viewport;
        // When the content is 10 px wide or less, the range is not narrowed, and the caller's min
        // and max pass through unchanged.
        if (viewPort.contentRect.width() > 10.0f) {
            float scaleX = viewPort.scaleX;
            float minScaleX = viewPort.minScaleX;
            // take the range from the visible content unless fully zoomed out
            if (scaleX > minScaleX || minScaleX > 1.0f) {
                // The content rectangle's left and right edges, taken at its top, are converted to
                // values, and their x parts become the range; if the visible area spans values 20
                // to 70, then min is 20 and max is 70.
                ValueTransformer trans = this.transformer;
                DoublePoint topLeft = DoublePoint.obtain(0.0, 0.0);
                trans.pixelToValue(viewPort.contentRect.left, viewPort.contentRect.top, topLeft);
                DoublePoint topRight = DoublePoint.obtain(0.0, 0.0);
                trans.pixelToValue(viewPort.contentRect.right, viewPort.contentRect.top, topRight);
                min = (float) topLeft.x;
                max = (float) topRight.x;
                // Both points came from DoublePoint's pool and go back to it once their x values
                // have been copied out.
                DoublePoint.recycle(topLeft);
                DoublePoint.recycle(topRight);
            }
        }

        // Calls the base implementation directly and then computeLabelSize, which is the same work
        // this class's computeAxisValues override does.
        super.computeAxisValues(min, max);

        computeLabelSize();
    }

    @Override
    public final void computeAxisValues(float min, float max) {
        float yMin = min;
        float yMax = max;

        super.computeAxisValues(yMin, yMax);

        computeLabelSize();
    }

    /**
     * Resets the label paint to the default typeface and the axis textSize, then measures the
     * longest label. Its width is paired with the height of "Q" as the text height, and that
     * height is stored rounded in labelRotatedHeight (11.6 becomes 12). Both size objects then go
     * back to DragLogic.pool.
     */
    private void computeLabelSize() {
        String longest = this.xAxis.getLongestLabel();
        Paint paint = this.labelPaint;
        paint.setTypeface(null);
        paint.setTextSize(this.xAxis.textSize);

        DragLogic labelSize = ChartUtils.measureTextSize(paint, longest);
        DragLogic labelRotatedSize = ChartUtils.sizeOf(labelSize.width, ChartUtils.textHeight(paint, "Q"));
        float labelRotatedWidth = labelRotatedSize.width;
        this.xAxis.labelRotatedHeight = Math.round(labelRotatedSize.height);
        ObjectPool<DragLogic> pool = DragLogic.pool;
        pool.recycle(labelRotatedSize);
        pool.recycle(labelSize);
    }

    /**
     * Draws one vertical line per axis entry only when grid lines are on and the axis is enabled;
     * the canvas state is saved before clipping and restored at the end.
     */
    public final void renderGridLines(Canvas canvas) {
        if(this.xAxis.drawGridLines)  {
            if (this.xAxis.enabled) {
                int clipRestoreCount = canvas.save();
                canvas.clipRect(clipRectBuf());

                // The buffer holds one x,y pair per entry and is reallocated only when the label
                // count changes; for example, 3 labels need 6 floats.
                if (this.gridPositions.length != this.axis.labelCount * 2) {
                    this.gridPositions = new float[this.xAxis.labelCount * 2];
                }

                float[] position = this.gridPositions;

                ValueTransformer trs = this.transformer;

                // Both slots of each pair get the entry value, and only the mapped x is read
                // later; entries 0, 5 and 10 give 0,0,5,5,10,10.
                for (int i = 0; i < position.length; i += 2) {
                    position[i] = this.xAxis.entries[i / 2];
                    position[i + 1] = this.xAxis.entries[i / 2];
                }

                // Values become screen pixels through the value matrix, then the touch matrix,
                // then the offset matrix; this order matters because matrix products do not
                // commute.
                trs.valueMatrix.mapPoints(position);
                trs.viewport.touchMatrix.mapPoints(position);
                trs.offsetMatrix.mapPoints(position);

                this.gridPaint.setColor(this.xAxis.gridColor);
                this.gridPaint.setStrokeWidth(this.xAxis.gridLineWidth);
                // Clears any path effect, such as a dash, so grid lines are drawn solid.
                this.gridPaint.setPathEffect(null);

                Path gridLinePath = this.gridLinePath;
                gridLinePath.reset();

                for (int i = 0; i < position.length; i += 2) {
                    float x = position[i];
                    float y = position[i + 1];

                    // make a path and draw it
                    drawLine(canvas, x, gridLinePath);
                }

                // Undoes the clip by restoring the canvas to the count saved before clipping.
                canvas.restoreToCount(clipRestoreCount);
            }
        }
    }

    /**
     * Returns the shared clipRect set to the content rectangle and widened by gridLineWidth on the
     * left and right, so lines at the very edges are not cut in half.
     */
    private RectF clipRectBuf() {
        RectF clipRect = this.clipRect;
        clipRect.set(((ChartViewport)this.viewport).contentRect);
        clipRect.inset(-this.axis.gridLineWidth, 0.f);
        return clipRect;
    }

    /**
     * Draws one vertical line at x from the content bottom to its top, then resets the shared path
     * so the next call does not redraw earlier segments.
     */
    private void drawLine(android.graphics.Canvas c, float x, Path gridLinePath) {
        ChartViewport viewPort = (ChartViewport)this.viewport;
        gridLinePath.moveTo(x, viewPort.contentRect.bottom);
        gridLinePath.lineTo(x, viewPort.contentRect.top);

        c.drawPath(gridLinePath, this.gridPaint);
        gridLinePath.reset();
    }

    /**
     * Draws each visible label at its mapped pixel x and at y = fixedPosition, placed by the
     * pointF anchor; the text is formatted from entries even when the position comes from
     * centeredEntries.
     */
    public final void drawLabels(Canvas c, float fixedPosition, FloatPoint pointF) {
        ChartViewport viewPort;
        AxisProperties xAxis = this.xAxis;

            // Centered positions are used only when centerAxisLabels is set and there is at least
            // one label.
            boolean centeringEnabled = xAxis.centerAxisLabels && xAxis.labelCount > 0;

            // Two floats per label: only the even slots are filled, and the odd y slots stay 0
            // because only x is read after mapping; 4 labels give 8 floats.
            int labelCount = xAxis.labelCount << 1;
            float[] position = new float[labelCount];
            for (int i = 0; i < position.length; i += 2) {
                if (centeringEnabled)
                    position[i] = xAxis.centeredEntries[i / 2];
                else
                    position[i] = xAxis.entries[i / 2];
            }

            ValueTransformer trs = this.transformer;
            trs.valueMatrix.mapPoints(position);
            trs.viewport.touchMatrix.mapPoints(position);
            trs.offsetMatrix.mapPoints(position);

            for (int i = 0; i < position.length; i += 2) {
                float x = position[i];

                viewPort = (ChartViewport)this.viewport;
                // A label is skipped when its x lies more than 1 px left of the content area, or
                // when isInBoundsRight rejects it.
                if (!(viewPort.contentRect.left <= (/* x */ position[i] + 1f)))
                    continue;
                if (!(((ChartViewport)this.viewport).isInBoundsRight(position[i])))
                    continue;

                String label = xAxis.getValueFormatter().format(xAxis.entries[i / 2]);
                drawLabel(c, label, position[i], fixedPosition, pointF);
            }
    }

    /**
     * Places the text so its ink box's top-left lands at x,y, then shifts it by the anchor
     * fraction of its width and line height; with anchor (0.5, 0), a 40 px wide label moves 20 px
     * left and is centered on x.
     */
    private void drawLabel(android.graphics.Canvas c, String formattedLabel, float x, float y, FloatPoint anchor) {
        Paint pt = this.labelPaint;

        float drawOffsetX = 0.f;
        float drawOffsetY = 0.f;

        // Font metrics and text bounds are written into shared ChartUtils buffers instead of new
        // objects.
        Paint.FontMetrics fontMetrics = ChartUtils.fontMetricsBuffer;
        float fontMetricsHeight = pt.getFontMetrics(fontMetrics);

        int len = formattedLabel.length();
        Rect frameBuffer = ChartUtils.boundsBuffer;
        pt.getTextBounds(formattedLabel, 0, len, frameBuffer);

        // Subtracting bounds.left removes the glyph's left bearing, and adding -ascent (ascent is
        // negative) moves the baseline down so that y marks the top of the text.
        drawOffsetX -= frameBuffer.left;
        drawOffsetY += -fontMetrics.ascent;

        Paint.Align originalTextAlign = pt.getTextAlign();
        // The offsets assume left alignment, so the paint is switched to LEFT for this draw and
        // its own alignment is restored afterwards.
        pt.setTextAlign(Paint.Align.LEFT);

        // A zero anchor skips the shift and leaves the top-left corner at x,y.
        if (anchor.x != 0.f || anchor.y != 0.f) {

            float w = frameBuffer.width();

            float labelWidth = w;
            float labelHeight = fontMetricsHeight;

            float centerX = labelWidth * anchor.x;
            float centerY = labelHeight * anchor.y;

            drawOffsetX -= centerX;
            drawOffsetY -= centerY;

        }

        drawOffsetX += x;
        drawOffsetY += y;

        c.drawText(formattedLabel, drawOffsetX, drawOffsetY, pt);

        pt.setTextAlign(originalTextAlign);
    }

    public final Path linePath;
}
