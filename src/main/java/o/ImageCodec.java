/*
 * Declares an image codec that reports its quality and encodes to, or decodes into, a stream,
 * taking quality, target dimensions, a maximum size, a keep-ratio flag and minimum dimensions;
 * either operation may throw IOException.
 */
package o;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public interface ImageCodec {
    int getQuality();

    void encode(Context context, String outputPrefix, OutputStream outputStream, int quality, int targetWidth, int targetHeight, int maxSize, boolean keepRatio, int minWidth, int minHeight) throws IOException;

    void decode(Context context, byte[] imageBytes, ByteArrayOutputStream byteArrayOutputStream, int quality, int targetWidth, int targetHeight, int maxSize, boolean keepRatio, int minWidth) throws IOException;

}
