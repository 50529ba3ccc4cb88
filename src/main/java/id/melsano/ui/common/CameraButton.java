/*
 * Draws a white camera shutter: a filled disc of radius 80 px inside a ring of radius 100 px, both
 * centred in the view.
 */
package id.melsano.ui.common;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class CameraButton extends View {
    public final Paint paint = new Paint();

    public CameraButton(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        if (context == null) {
            Intrinsics.checkNotNullParameter(context, "context");
            throw null;
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // -1 is the ARGB int 0xFFFFFFFF, opaque white.
        this.paint.setColor(-1);
        this.paint.setStyle(Paint.Style.FILL);
        if (canvas != null) {
            // Moves the origin to the centre so both circles are drawn at 0,0. The radii are raw
            // pixels, not dp.
            canvas.translate(((float) getWidth()) / 2.0f, ((float) getHeight()) / 2.0f);
        }
        if (canvas != null) {
            canvas.drawCircle(0.0f, 0.0f, 80.0f, this.paint);
        }
        // The ring uses the paint's default stroke width of 0, which draws a hairline.
        this.paint.setStyle(Paint.Style.STROKE);
        if (canvas != null) {
            canvas.drawCircle(0.0f, 0.0f, 100.0f, this.paint);
        }
    }
}
