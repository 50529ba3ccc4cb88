/*
 * Adapts a subclass's bitmap transform to resource handles. It checks the requested size, replaces
 * Integer.MIN_VALUE in either dimension with the source bitmap's size, and calls transform with
 * the shared bitmap pool. Any new bitmap it returns is wrapped in a PooledBitmapResource.
 */
package o;

import android.graphics.Bitmap;

import com.bumptech.glide.Glide;

public abstract class BitmapResizer implements ResourceTransformation<Bitmap>
{
    @Override
    public final ResourceHandle transformResource(final ContextHolder context, final ResourceHandle resource, final int outWidth, final int outHeight) {
        if (SizeUtils.isValidDimensions(outWidth, outHeight)) {
            final ReusableBitmapPool bitmapPool = Glide.asBinder(context).read;
            final Bitmap bitmap = (Bitmap) resource.get();
            int width = outWidth;
            // Integer.MIN_VALUE asks for the original size. For example, a 640x480 source with
            // outWidth MIN_VALUE and outHeight 200 is transformed to 640x200.
            if (outWidth == Integer.MIN_VALUE) {
                width = bitmap.getWidth();
            }
            int height = outHeight;
            if (outHeight == Integer.MIN_VALUE) {
                height = bitmap.getHeight();
            }
            final Bitmap transform = this.transform(bitmapPool, bitmap, width, height);
            // Getting the same bitmap back means nothing changed, so the input resource is passed
            // through rather than wrapped again.
            if (bitmap.equals(transform)) {
                return resource;
            }
            if (transform == null) {
                return null;
            }
            return new PooledBitmapResource(transform, bitmapPool);
        }
        else {
            final StringBuilder sb = new StringBuilder("Cannot apply transformation on width: ");
            sb.append(outWidth);
            sb.append(" or height: ");
            sb.append(outHeight);
            sb.append(" less than or equal to zero and not Target.SIZE_ORIGINAL");
            throw new IllegalArgumentException(sb.toString());
        }
    }
    
    public abstract Bitmap transform(final ReusableBitmapPool p0, final Bitmap p1, final int p2, final int p3);
}
