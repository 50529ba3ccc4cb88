/*
 * Buffers writes to a file stream in a byte array borrowed from a BufferPool, and hands the array
 * back to the pool on close. Small writes collect in the buffer, which is written out whenever it
 * fills. A large write that arrives while the buffer is empty goes straight to the underlying
 * stream. flush empties the buffer and then flushes the stream.
 */
package o;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class BufferedOutput extends OutputStream {
    private byte[] buffer;
    private int count;
    private BufferPool pool;
    private OutputStream out;

    public BufferedOutput(FileOutputStream fileOutputStream, BufferPool arrayPool) {
        this.out = fileOutputStream;
        this.pool = arrayPool;
        this.buffer = (byte[]) arrayPool.get(byte[].class, 65536);
    }

    @Override
    public final void close() throws IOException {
        OutputStream outputStream = this.out;
        try {
            // The finally block closes the underlying stream even if flushing throws; in that case
            // the exception propagates and the array is not returned to the pool.
            flush();
        } finally {
            outputStream.close();
        }
        byte[] bytes = this.buffer;
        if (bytes != null) {
            this.pool.put(bytes);
            // Nulling the buffer stops a second close from returning the same array to the pool
            // twice.
            this.buffer = null;
        }
    }

    @Override
    public final void flush() throws IOException {
        int i = this.count;
        OutputStream outputStream = this.out;
        if (i > 0) {
            outputStream.write(this.buffer, 0, i);
            this.count = 0;
        }
        outputStream.flush();
    }

    @Override
    public final void write(int i) throws IOException {
        byte[] bytes = this.buffer;
        int i2 = this.count;
        this.count = i2 + 1;
        bytes[i2] = (byte) i;
        i2 = this.count;
        // Writing as soon as the buffer is full guarantees room for the next byte.
        if (i2 == bytes.length && i2 > 0) {
            this.out.write(bytes, 0, i2);
            this.count = 0;
        }
    }

    @Override
    public final void write(byte[] data) throws IOException {
        write(data, 0, data.length);
    }

    @Override
    public final void write(byte[] data, int i, int i2) throws IOException {
        int i3 = 0;
        // The do-while runs once even when the length is zero; a zero-length write then copies
        // nothing.
        do {
            int i4 = i2 - i3;
            int i5 = i + i3;
            int i6 = this.count;
            OutputStream outputStream = this.out;
            // Bypass path: with an empty buffer and at least a full buffer's worth left, the rest
            // is written directly in one call. For example, 100000 bytes against a 65536 buffer
            // produce a single direct write.
            if (i6 == 0 && i4 >= this.buffer.length) {
                outputStream.write(data, i5, i4);
                return;
            }
            // Otherwise only what fits is copied. With count 65000 and 2000 bytes, 536 are copied
            // and the full buffer is written out; the next pass copies the remaining 1464 into the
            // now-empty buffer.
            i4 = Math.min(i4, this.buffer.length - i6);
            System.arraycopy(data, i5, this.buffer, this.count, i4);
            this.count += i4;
            i3 += i4;
            i4 = this.count;
            byte[] bytes = this.buffer;
            if (i4 == bytes.length && i4 > 0) {
                outputStream.write(bytes, 0, i4);
                this.count = 0;
            }
        } while (i3 < i2);
    }
}
