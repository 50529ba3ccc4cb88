/*
 * Image metadata whose subclasses supply the rotation, transform matrix, timestamp and tag bundle.
 * When EXIF data is filled, only the rotation reaches the builder.
 */
package o;

import android.graphics.Matrix;

import androidx.camera.core.impl.utils.ExifData;

public abstract class ExifTransform
implements ImageMetadata {
    // Passes the rotation on to the EXIF builder
    @Override
    public final void populateExifData(ExifData.Builder builder) {
        builder.asInterface(this.getRotationDegrees());
    }

    @Override
    public abstract int getRotationDegrees();

    public abstract Matrix getMatrix();

    @Override
    public abstract long getTimestamp();

    @Override
    public abstract CaptureTagBundle getTagBundle();
}
