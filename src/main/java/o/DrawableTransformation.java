/*
 * Applies a bitmap transformation to a drawable resource. The drawable is converted to a bitmap,
 * the bitmap is transformed, and a new result is wrapped back as a lazy drawable resource.
 * Equality, the hash and the disk-cache key all come only from the wrapped bitmap transformation,
 * so two instances that differ only in isRequired count as equal. When conversion fails,
 * isRequired decides between passing the original through and throwing.
 */
package o;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;

import java.security.MessageDigest;

public final class DrawableTransformation implements ResourceTransformation<Drawable> {
   private ResourceTransformation<Bitmap> bitmapTransformation;
   /**
    * When true, a drawable that cannot become a bitmap is an error instead of being left
    * untransformed.
    */
   private boolean isRequired;

   public DrawableTransformation(ResourceTransformation<Bitmap> bitmapTransformation, boolean isRequired) {
      this.bitmapTransformation = bitmapTransformation;
      this.isRequired = isRequired;
   }

   @Override
   public final void updateDiskCacheKey(MessageDigest digest) {
      this.bitmapTransformation.updateDiskCacheKey(digest);
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      if (other instanceof DrawableTransformation) {
         result = this.bitmapTransformation.equals(((DrawableTransformation)other).bitmapTransformation);
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      return this.bitmapTransformation.hashCode();
   }

   @Override
   public final ResourceHandle transform(ResourceContext context, ResourceHandle resource, int width, int height) {
      BitmapCache pool = Glide.asBinder(context).read;
      Drawable drawable = (Drawable)resource.get();
      BitmapResourceHandle converted = DrawableBitmapConverter.convert(pool, drawable, width, height);
      ResourceHandle transformed;
      if (converted == null) {
         if (!this.isRequired) {
            return resource;
         } else {
            StringBuilder message = new StringBuilder("Unable to convert ");
            message.append(drawable);
            message.append(" to a Bitmap");
            throw new IllegalArgumentException(message.toString());
         }
      } else {
         transformed = this.bitmapTransformation.transform(context, converted, width, height);
         // A new resource from the transformation is wrapped as a drawable. If the transformation
         // handed back the converted bitmap unchanged, the original drawable resource is kept
         // instead.
         if (!transformed.equals(converted)) {
            return new LazyDrawableResource(context.getResources(), transformed);
         } else {
            // transformed equals converted here, so this releases the bitmap that was made only
            // for the conversion.
            transformed.recycle();
            return resource;
         }
      }
   }
}
