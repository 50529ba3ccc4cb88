/*
 * Collects written characters and sends each completed line to the Android debug log under the
 * "FragmentManager" tag; flush and close also emit any unfinished line.
 */
package o;

import android.util.Log;

import java.io.Writer;

public final class LogWriter extends Writer
{
    public final StringBuilder buffer;
    public final String tag;

    public LogWriter() {
        this.buffer = new StringBuilder(128);
        this.tag = "FragmentManager";
    }

    private void flushBuffer() {
        // An empty buffer logs nothing, so consecutive newlines produce no blank log entries.
        if (this.buffer.length() > 0) {
            Log.d(this.tag, this.buffer.toString());
            final StringBuilder buffer = this.buffer;
            // Clearing after logging makes the next line start empty.
            buffer.delete(0, buffer.length());
        }
    }

    @Override
    public final void close() {
        this.flushBuffer();
    }

    @Override
    public final void flush() {
        this.flushBuffer();
    }

    @Override
    public final void write(final char[] array, final int n, final int n2) {
        // Reads n2 characters from offset n; newlines end a line and are never buffered, so
        // writing "ab\ncd" logs "ab" and keeps "cd" until the next newline or flush.
        int i = 0;
        while (i < n2) {
            final char c = array[n + i];
            if (c == '\n') {
                this.flushBuffer();
            }
            else {
                this.buffer.append(c);
            }
            ++i;
        }
    }
}
