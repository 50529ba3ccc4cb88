/*
 * Abstracts EXIF input: size figures, an InfoBundle, and reading into ExifData.read.
 */
package o;

import androidx.camera.core.impl.utils.ExifData;

public interface ExifReader {
    int count();

    long length();

    InfoBundle open();

    void read(ExifData.read exif);
}
