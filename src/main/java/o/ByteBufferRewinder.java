/*
 * Returns a wrapped ByteBuffer reset to its start on each rewind. The nested factory wraps one
 * buffer per call and reports ByteBuffer as its data type.
 */
package o;

import java.io.IOException;
import java.nio.ByteBuffer;

public final class ByteBufferRewinder implements Rewinder {
    private ByteBuffer buffer;

    public ByteBufferRewinder(ByteBuffer byteBuffer) {
        this.buffer = byteBuffer;
    }

    @Override
    public final Object rewindAndGet() throws IOException {
        // Only the position returns to zero, and the limit is kept, so the same bytes can be read
        // again.
        this.buffer.position(0);
        return this.buffer;
    }

    @Override
    public final void cleanup() {
    }

    public static final class Factory implements Rewinder.Factory {
        @Override
        public final Rewinder build(Object obj) {
            return new ByteBufferRewinder((ByteBuffer) obj);
        }

        @Override
        public final Class<ByteBuffer> getDataClass() {
            return ByteBuffer.class;
        }
    }
}
