/*
 * Wraps a Drawable for a sized holder. The size estimate is four bytes per intrinsic pixel, so
 * 100x50 gives 20000. The estimate never drops below 1, even when intrinsic dimensions are -1 or
 * 0.
 */
package o;

import android.graphics.drawable.Drawable;

public final class DrawableHolder extends ValueHolder<Drawable> {

   public DrawableHolder(Drawable value) {
      super(value);
   }

   @Override
   public final Class<Drawable> getValueClass() {
      Drawable drawable = this.value;
      return (Class<Drawable>) drawable.getClass();
   }

   @Override
   public final int getSize() {
      Drawable drawable = this.value;
      return Math.max(1, drawable.getIntrinsicWidth() * drawable.getIntrinsicHeight() * 4);
   }

   @Override
   public final void recycle() {
   }
}
