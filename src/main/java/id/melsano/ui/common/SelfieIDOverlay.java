/*
 * Draws a translucent dark layer with two transparent cut-outs: an oval near the top for a face
 * and a rectangle below it for an identity card. The constructor converts the shape sizes from dp.
 * The oval's top and the gap between the two shapes are raw pixels set in onDraw.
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

public final class SelfieIDOverlay extends View {
    public float halfWidth;
    public float ovalBottom;
    public float ovalHalfWidth;
    public final PorterDuffXfermode clearMode = new PorterDuffXfermode(PorterDuff.Mode.CLEAR);
    public final Paint paint = new Paint(1);
    public float rectHeight;

    public SelfieIDOverlay(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        if (context == null) {
            Intrinsics.checkNotNullParameter(context, "context");
            throw null;
        }
        // 1 is View.LAYER_TYPE_SOFTWARE, which gives the CLEAR mode this view's own layer to
        // erase.
        setLayerType(1, null);
        // The card hole is 320 dp wide (twice halfWidth) and 150 dp tall. The face oval is 300 dp
        // wide and ends 400 dp from the top.
        this.rectHeight = AppUtils.dpToPx(context, 150.0f);
        this.halfWidth = AppUtils.dpToPx(context, 160.0f);
        this.ovalBottom = AppUtils.dpToPx(context, 400.0f);
        this.ovalHalfWidth = AppUtils.dpToPx(context, 150.0f);
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (canvas != null) {
            super.onDraw(canvas);
            // Dim the whole view, then clear an oval for the face and a box for the ID card below it.
            this.paint.setColor(Color.argb(49, 0, 0, 0));
            this.paint.setStyle(Paint.Style.FILL);
            // Removes the CLEAR mode kept from the last frame, so the dimming fills the view
            // instead of erasing it.
            this.paint.setXfermode(null);
            canvas.drawPaint(this.paint);
            this.paint.setXfermode(this.clearMode);
            float width = (float) (getWidth() / 2);
            float bottom = this.ovalBottom;
            // At a 1080 px width and density 2, the oval spans x 240 to 840 and y 30 to 800.
            canvas.drawOval(width - this.ovalHalfWidth, 30.0f, width + this.ovalHalfWidth, bottom, this.paint);
            float width2 = ((float) (getWidth() / 2)) - this.halfWidth;
            // The card hole starts 50 px below the oval. At density 2 it spans x 220 to 860 and y
            // 850 to 1150.
            float rectTop = this.ovalBottom + 50.0f;
            canvas.drawRect(width2, rectTop, ((float) (getWidth() / 2)) + this.halfWidth, rectTop + this.rectHeight, this.paint);
            return;
        }
        // Only a null canvas reaches this point, and it throws.
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        throw null;
    }
}
