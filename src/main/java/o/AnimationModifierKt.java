/*
 * ImageSpan that draws its drawable shifted offsetX to the right and offsetY up from the text
 * baseline at the span's start.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ImageSpan;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 0)
public final class AnimationModifierKt extends ImageSpan {
    private int offsetY;
    private int offsetX;

    public AnimationModifierKt(invoke_mzRDjE0 drawable, int verticalAlignment, int offsetY, int offsetX) {
        super(drawable, verticalAlignment);
        this.offsetY = offsetY;
        this.offsetX = offsetX;
    }

    @Override
    public final void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Intrinsics.checkNotNullParameter(paint, "paint");
        canvas.save();
        int i = this.offsetY;
        // Anchors at the baseline y, so x=10, y=40, offsetX=2, offsetY=5 draws at (12, 35); save
        // and restore keep this shift off the rest of the text.
        canvas.translate(x + this.offsetX, y - i);
        getDrawable().draw(canvas);
        canvas.restore();
    }
}
