/*
 * Shows a delivered Bitmap on an ImageView, working through the SnapSpec base class.
 */
package o;

import android.graphics.Bitmap;
import android.widget.ImageView;

public final class BitmapImageTarget extends SnapSpec {
    public BitmapImageTarget(ImageView imageView) {
        super(imageView);
    }

    /**
     * Casts the inherited read_2 to ImageView and the argument to Bitmap, so any other argument
     * type throws ClassCastException.
     */
    @Override
    public final void RemoteActionCompatParcelizer(Object bitmap) {
        ((ImageView) this.read_2).setImageBitmap((Bitmap) bitmap);
    }
}
