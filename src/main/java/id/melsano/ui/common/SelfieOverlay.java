/*
 * Draws a translucent dark layer over the view and cuts a transparent oval out of its upper centre
 * to frame a face. The constructor converts the oval's width and bottom edge from dp. Its top is a
 * fixed 30 px.
 */
package id.melsano.ui.common;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.View;

import app.core.common.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;

public final class SelfieOverlay extends View {
    public final PorterDuffXfermode clearMode = new PorterDuffXfermode(PorterDuff.Mode.CLEAR);
    public final Paint paint = new Paint(1);
    public float ovalBottom;
    public float ovalHalfWidth;

    public SelfieOverlay(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        if (context == null) {
            Intrinsics.checkNotNullParameter(context, "context");
            throw null;
        }
        // 1 is View.LAYER_TYPE_SOFTWARE, so CLEAR erases within this view's own layer.
        setLayerType(1, null);
        this.ovalBottom = AppUtils.dpToPx(context, 400.0f);
        this.ovalHalfWidth = AppUtils.dpToPx(context, 150.0f);
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (canvas != null) {
            super.onDraw(canvas);
            // Dim the whole view, then clear an oval for the face.
            this.paint.setColor(Color.argb(49, 0, 0, 0));
            this.paint.setStyle(Paint.Style.FILL);
            // Drops the CLEAR mode left from the previous frame. Otherwise the fill would erase
            // the view.
            this.paint.setXfermode(null);
            canvas.drawPaint(this.paint);
            this.paint.setXfermode(this.clearMode);
            // Integer division centres a 1080 px view at 540. At density 2, the oval spans x 240
            // to 840 and y 30 to 800.
            canvas.drawOval(((float) (getWidth() / 2)) - this.ovalHalfWidth, 30.0f, ((float) (getWidth() / 2)) + this.ovalHalfWidth, this.ovalBottom, this.paint);
            return;
        }
        // Only a null canvas reaches this point, and it throws.
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        throw null;
    }
}
