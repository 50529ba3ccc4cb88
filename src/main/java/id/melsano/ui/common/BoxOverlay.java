/*
 * Draws a translucent dark layer over its whole area and cuts a transparent rectangle out of the
 * centre. The constructor sets the rectangle's size in dp, and onDraw places it. The cut-out is
 * drawn with a CLEAR transfer mode on this view's software layer, so the pixels beneath show
 * through.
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

public final class BoxOverlay extends View {
    public float boxHalfHeight;
    public float boxHalfWidth;
    public final PorterDuffXfermode clearMode = new PorterDuffXfermode(PorterDuff.Mode.CLEAR);
    public final Paint paint = new Paint(1);

    public BoxOverlay(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        if (context == null) {
            Intrinsics.checkNotNullParameter(context, "context");
            throw null;
        }
        // 1 is View.LAYER_TYPE_SOFTWARE, which gives CLEAR this view's own layer to erase.
        setLayerType(1, null);
        // These are half sizes, so the hole is 380 dp wide and 260 dp tall.
        this.boxHalfHeight = AppUtils.dpToPx(context, 130.0f);
        this.boxHalfWidth = AppUtils.dpToPx(context, 190.0f);
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (canvas != null) {
            super.onDraw(canvas);
            // Dim the whole view, then clear a box in the centre.
            this.paint.setColor(Color.argb(49, 0, 0, 0));
            this.paint.setStyle(Paint.Style.FILL);
            // Resets the CLEAR mode left by the previous draw. Without this reset, drawPaint would
            // erase the whole view instead of dimming it.
            this.paint.setXfermode(null);
            canvas.drawPaint(this.paint);
            this.paint.setXfermode(this.clearMode);
            // getWidth() / 2 is integer division before the cast, so a 1081 px width centres at
            // 540. At 1080 by 1920 px with boxHalfWidth 380 and boxHalfHeight 260, the hole spans
            // 160 to 920 across and 700 to 1220 down.
            float width = ((float) (getWidth() / 2)) - this.boxHalfWidth;
            float height = ((float) (getHeight() / 2)) - this.boxHalfHeight;
            float width2 = (float) (getWidth() / 2);
            float halfWidth = this.boxHalfWidth;
            float height2 = (float) (getHeight() / 2);
            float halfHeight = this.boxHalfHeight;
            canvas.drawRect(width, height, width2 + halfWidth, height2 + halfHeight, this.paint);
            return;
        }
        // Only a null canvas reaches this point, and it throws.
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        throw null;
    }
}
