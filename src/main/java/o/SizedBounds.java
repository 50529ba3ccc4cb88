/*
 * Image wrapper that reports fixed dimensions, taken from the given Size or, when that is null,
 * from the base class. It returns the details object given at construction. Its crop rectangle
 * covers the whole image unless cachedBounds is set.
 */
package o;

import android.graphics.Rect;
import android.util.Size;

public final class SizedBounds extends ImageWrapper {
    public Rect cachedBounds;
    public final int width;
    public final int height;
    public final ImageDetails drawable;

    public SizedBounds(ImageSource state, Size size, ImageDetails drawable) {
        super(state);
        // With no explicit size, the width and height come from the base class as it stands at
        // construction.
        if (size == null) {
            this.width = super.getWidth();
            this.height = super.getHeight();
        } else {
            this.width = size.getWidth();
            this.height = size.getHeight();
        }
        this.drawable = drawable;
    }

    @Override
    public final ImageDetails getInfo() {
        return this.drawable;
    }

    @Override
    public final int getWidth() {
        int value;
        synchronized(this) {
            value = this.width;
        }
        return value;
    }

    @Override
    public final int getHeight() {
        int value;
        synchronized(this) {
            value = this.height;
        }
        return value;
    }

    @Override
    public final Rect getCropRect() {
        Rect rect;
        synchronized(this) {
            if (this.cachedBounds != null) {
                // A copy is returned, so callers cannot change the cached bounds.
                return new Rect(this.cachedBounds);
            }
            // Full-image crop; for example, a 640 by 480 wrapper yields Rect(0, 0, 640, 480).
            rect = new Rect(0, 0, this.getWidth(), this.getHeight());
        }
        return rect;
    }
}
