/*
 * Adapts an Android ImageReader to the FrameReader interface, serializing every call on the
 * wrapper's own monitor so closing, acquiring and listener changes cannot interleave. Acquired
 * Images are wrapped as MediaImageFrame objects. One specific initialization RuntimeException
 * becomes a null result instead of propagating. Availability callbacks go through a relay that
 * receives this wrapper, the caller's executor and the listener, and the relay is registered on a
 * shared callback handler.
 */
package o;

import android.media.Image;
import android.media.ImageReader;
import android.view.Surface;

import java.util.concurrent.Executor;

public final class ImageReaderWrapper implements FrameReader {
    public final ImageReader imageReader;

    public ImageReaderWrapper(ImageReader imageReader) {
        this.imageReader = imageReader;
    }

    @Override // o.FrameReader
    public final void close() {
        synchronized (this) {
            this.imageReader.close();
        }
    }

    @Override // o.FrameReader
    public final ImageFrame acquireNextImage() {
        ImageFrame frame;
        synchronized (this) {
            Image image = null;
            try {
                image = this.imageReader.acquireNextImage();
            } catch (RuntimeException e) {
                // Only an exception whose message matches exactly is swallowed, which leaves image
                // null so the caller gets null as if no frame were queued; any other
                // RuntimeException is rethrown.
                if (!"ImageReaderContext is not initialized".equals(e.getMessage())) {
                    throw e;
                }
            }
            // ImageReader returns null when no image is available, and that case also maps to a
            // null frame.
            frame = image == null ? null : new MediaImageFrame(image);
        }
        return frame;
    }

    @Override // o.FrameReader
    public final ImageFrame acquireLatestImage() {
        ImageFrame frame;
        synchronized (this) {
            Image image = null;
            try {
                // acquireLatestImage drops older queued images and returns the newest; error
                // handling matches acquireNextImage.
                image = this.imageReader.acquireLatestImage();
            } catch (RuntimeException e) {
                if (!"ImageReaderContext is not initialized".equals(e.getMessage())) {
                    throw e;
                }
            }
            frame = image == null ? null : new MediaImageFrame(image);
        }
        return frame;
    }

    @Override // o.FrameReader
    public final void clearOnImageAvailableListener() {
        synchronized (this) {
            // A null listener and a null handler unregister the platform callback.
            this.imageReader.setOnImageAvailableListener(null, null);
        }
    }

    @Override // o.FrameReader
    public final Surface getSurface() {
        Surface surface;
        synchronized (this) {
            surface = this.imageReader.getSurface();
        }
        return surface;
    }

    @Override // o.FrameReader
    public final void setOnImageAvailableListener(FrameReader.Listener listener, Executor executor) {
        synchronized (this) {
            // The platform callback runs on the handler from CallbackHandler.get(), while the
            // relay keeps the executor and listener supplied here.
            this.imageReader.setOnImageAvailableListener(new ImageAvailableRelay(this, executor, listener), CallbackHandler.get());
        }
    }

    @Override // o.FrameReader
    public final int getImageFormat() {
        int imageFormat;
        synchronized (this) {
            imageFormat = this.imageReader.getImageFormat();
        }
        return imageFormat;
    }

    @Override // o.FrameReader
    public final int getMaxImages() {
        int maxImages;
        synchronized (this) {
            maxImages = this.imageReader.getMaxImages();
        }
        return maxImages;
    }

    @Override // o.FrameReader
    public final int getWidth() {
        int width;
        synchronized (this) {
            width = this.imageReader.getWidth();
        }
        return width;
    }

    @Override // o.FrameReader
    public final int getHeight() {
        int height;
        synchronized (this) {
            height = this.imageReader.getHeight();
        }
        return height;
    }
}
