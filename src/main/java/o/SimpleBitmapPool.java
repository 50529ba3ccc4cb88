/*
 * A BitmapPool that keeps nothing: get and getDirty allocate a new Bitmap each call, and put
 * recycles what it receives.
 */
package o;

import android.graphics.Bitmap;

public class SimpleBitmapPool implements BitmapPool {
    @Override
    public final void clearMemory() {
    }

    @Override
    public void put(Bitmap bitmap) {
        // Recycling frees the pixels at once, so callers must not use a bitmap after putting it.
        bitmap.recycle();
    }

    @Override
    public final void trimMemory(int level) {
    }

    @Override
    public final Bitmap get(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);
    }

    @Override
    public final Bitmap getDirty(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);
    }
}
