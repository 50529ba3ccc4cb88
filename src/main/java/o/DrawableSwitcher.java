/*
 * Draws one of two looks from a shared DrawableState: the primary drawable when the state is
 * checked, otherwise the unchecked drawable with an optional overlay on top. draw and getOutline
 * read the state on every call, so a change to it shows the next time they run.
 */
package o;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Outline;
import android.graphics.drawable.Drawable;

public final class DrawableSwitcher extends Drawable {
    public final DrawableState state;

    public DrawableSwitcher(DrawableState drawableState) {
        this.state = drawableState;
    }

    @Override
    public final int getOpacity() {
        // 0 is PixelFormat.UNKNOWN, so no opacity is promised for this mixed content.
        return 0;
    }

    /**
     * Alpha and color filter are ignored here; only the child drawables' own settings affect what
     * is drawn.
     */
    @Override
    public final void setAlpha(int i) {
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public final void draw(Canvas canvas) {
        DrawableState drawableState = this.state;
        if (drawableState.isChecked) {
            Drawable drawable = drawableState.primaryDrawable;
            if (drawable != null) {
                drawable.draw(canvas);
            }
        } else {
            Drawable drawable2 = drawableState.uncheckedDrawable;
            if (drawable2 != null) {
                drawable2.draw(canvas);
            }
            // The overlay is drawn after the unchecked drawable so it sits on top, and only while
            // overlayVisible is true.
            drawable2 = drawableState.overlayDrawable;
            if (drawable2 != null && drawableState.overlayVisible) {
                drawable2.draw(canvas);
            }
        }
    }

    @Override
    public final void getOutline(Outline outline) {
        DrawableState drawableState = this.state;
        if (drawableState.isChecked) {
            if (drawableState.primaryDrawable != null) {
                drawableState.primaryDrawable.getOutline(outline);
                return;
            }
            return;
        }
        // The overlay never contributes to the outline; in the unchecked case only the unchecked
        // drawable shapes it, and a null one leaves the outline untouched.
        Drawable drawable = drawableState.uncheckedDrawable;
        if (drawable != null) {
            drawable.getOutline(outline);
        }
    }
}
