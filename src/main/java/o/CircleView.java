/*
 * Custom view that paints two concentric circles around its centre on each draw: radius 80 filled
 * and radius 100 outlined.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public final class CircleView extends View {
    private Paint paint = new Paint();
    @Override
    public final void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);


        // Filled inner circle with an outlined ring around it, centred in the view
        paint.setColor(Color.WHITE);
        // The shared paint is left in stroke style at the end of each draw, so fill must be set
        // again before the inner circle.
        paint.setStyle(Paint.Style.FILL);
        if (canvas != null) {
            // Moving the origin to the centre lets both circles use (0, 0); in a 400 by 300 view
            // the centre lands at (200, 150).
            canvas.translate((float)this.getWidth() / 2.0F, (float)this.getHeight() / 2.0F);
        }

        if (canvas != null) {
            canvas.drawCircle(0.0F, 0.0F, 80.0F, this.paint);
        }

        this.paint.setStyle(Paint.Style.STROKE);
        if (canvas != null) {
            canvas.drawCircle(0.0F, 0.0F, 100.0F, this.paint);
        }

    }
    public CircleView(Context context, AttributeSet attrs){
        super(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");
    }
}
