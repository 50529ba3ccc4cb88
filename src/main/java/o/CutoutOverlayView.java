/*
 * Draws a faint black overlay across the whole view with a transparent oval hole centred
 * horizontally. The oval reaches 150 dp either side of centre and runs from 30 px down to 400 dp.
 */
package o;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.View;

import id.melsano.core.utils.ViewUtilsKt;

public final class CutoutOverlayView
extends View {
    private Paint paint = new Paint(1);
    private PorterDuffXfermode xfermode;
    private float bottom;
    private float radius;

    public CutoutOverlayView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        this.xfermode = new PorterDuffXfermode(PorterDuff.Mode.CLEAR);
        // Layer type 1 draws this view in a software layer, so the CLEAR mode erases pixels in
        // this view's own layer.
        this.setLayerType(1, null);
        this.bottom = ViewUtilsKt.convertDpToPx(context, 400.0f);
        this.radius = ViewUtilsKt.convertDpToPx(context, 150.0f);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Paint paint = this.paint;
        paint.setColor(Color.argb(49, 0, 0, 0));
        paint.setStyle(Paint.Style.FILL);
        paint.setXfermode(null);
        canvas.drawPaint(paint);
        // Clears an oval hole out of the dimmed overlay
        paint.setXfermode(this.xfermode);
        // The width is halved in integer math, so a 301 px wide view gets a centre of 150.
        float f = this.getWidth() / 2;
        canvas.drawOval(f - this.radius, 30.0f, f + this.radius, this.bottom, paint);
    }
}
