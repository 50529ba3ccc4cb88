/*
 * Asks a list of Glide header parsers, in list order, for an image's type or orientation and
 * returns the first definite answer. Every parser reads from the same marked stream, which is
 * reset after each attempt so the next parser starts from the marked position.
 */
package common;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public final class ImageHeaderReader {
    public static ImageHeaderParser.ImageType getType(List<ImageHeaderParser> list, InputStream inputStream, BufferPool bufferPool) throws IOException {
        ImageHeaderParser.ImageType imageType;
        if (inputStream == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        // Reset needs mark support, so a stream without it is wrapped in a buffered stream that
        // draws its buffers from the pool.
        InputStream recyclableBufferedInputStream = !inputStream.markSupported() ? new RecyclableBufferedInputStream(inputStream, bufferPool) : inputStream;
        // The mark limit is 5242880 bytes (5 MiB); a parser reading past it can leave reset unable
        // to return to the mark.
        recyclableBufferedInputStream.mark(5242880);
        int size = list.size();
        int i = 0;
        while (i < size) {
            ImageHeaderParser imageHeaderParser = list.get(i);
            try {
                imageType = imageHeaderParser.getType(recyclableBufferedInputStream);
            } catch (Throwable t) {
                // The stream is rewound even when a parser throws, then the exception propagates
                // and the remaining parsers are skipped.
                recyclableBufferedInputStream.reset();
                throw t;
            }
            // UNKNOWN means this parser could not tell, so the loop moves on; null input or an
            // empty list yields UNKNOWN.
            if (imageType != ImageHeaderParser.ImageType.UNKNOWN) {
                recyclableBufferedInputStream.reset();
                return imageType;
            }
            recyclableBufferedInputStream.reset();
            i++;
        }
        imageType = ImageHeaderParser.ImageType.UNKNOWN;
        return imageType;
    }

    public static int getOrientation(List<ImageHeaderParser> list, InputStream inputStream, BufferPool bufferPool) throws IOException {
        int orientation;
        if (inputStream == null) {
            // -1 means no orientation; it is returned both for null input and when every parser
            // returns -1.
            return -1;
        }
        InputStream recyclableBufferedInputStream = !inputStream.markSupported() ? new RecyclableBufferedInputStream(inputStream, bufferPool) : inputStream;
        recyclableBufferedInputStream.mark(5242880);
        int size = list.size();
        int i = 0;
        while (i < size) {
            ImageHeaderParser imageHeaderParser = list.get(i);
            try {
                orientation = imageHeaderParser.getOrientation(recyclableBufferedInputStream, bufferPool);
            } catch (Throwable t) {
                recyclableBufferedInputStream.reset();
                throw t;
            }
            if (orientation != -1) {
                recyclableBufferedInputStream.reset();
                return orientation;
            }
            recyclableBufferedInputStream.reset();
            i++;
        }
        orientation = -1;
        return orientation;
    }
}
