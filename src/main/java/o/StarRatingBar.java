/*
 * Rating bar created with the ratingBarStyle attribute, styled through StarRatingUtils, then given
 * a helper that reads its attributes. Measuring runs under the view's own lock.
 */
package o;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RatingBar;

/** {@link RatingBar} whose measured width follows the star bitmap once the helper has one. */
public final class StarRatingBar extends RatingBar {

    public final StarRatingHelper helper;

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        synchronized (this) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            Bitmap bitmap = helper.starBitmap;
            // With no bitmap the superclass measurement stands; otherwise the width asks for star
            // width times star count, so 24-pixel stars with 5 stars request 120, resolved against
            // the width spec.
            if (bitmap != null) {
                setMeasuredDimension(
                        View.resolveSizeAndState(
                                bitmap.getWidth() * getNumStars(),
                                widthMeasureSpec,
                                /*childMeasuredState=*/ 0),
                        getMeasuredHeight());
            }
        }
    }

    public StarRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs, androidx.biometric.R.attr.ratingBarStyle);
        StarRatingUtils.apply(getContext(), this);

        helper = new StarRatingHelper(this);

        helper.init(attrs, androidx.biometric.R.attr.ratingBarStyle);
    }
}
