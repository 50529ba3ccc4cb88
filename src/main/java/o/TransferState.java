/*
 * Holds the state of one transfer: an input stream, a SyncFileWriter slot, position fields and a
 * shared ScrollConfig. release closes the input, then flushes, syncs and closes the writer.
 * flushAndSync also flushes the shared PointerTracker when enabled is set. readAll is a static
 * helper that drains a stream into a string.
 */
package o;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public final class TransferState {
    public InputStream input;
    public DragCallback callback;
    public long length;
    public final ScrollConfig config;
    public long lastModified;
    public boolean enabled;
    public int index;
    public SyncFileWriter current;
    public long offset;
    public String name;

    public TransferState(ScrollConfig config) {
        this.config = config;
    }

    public final void flushAndSync(SyncFileWriter writer) {
        // complete becomes true only after both flush and sync succeed, so a failed write skips
        // the tracker step.
        boolean complete = false;
        try {
            writer.output.flush();
            // The flush comes first so that buffered bytes reach the descriptor before it is
            // synced.
            writer.descriptor.sync();
            complete = true;
        }
        catch(IOException e) {
            e.printStackTrace();
        }
        if(!complete || !this.enabled) {
            return;
        }
        PointerTracker pointerTracker = PointerTracker.instance;
        pointerTracker.flush();
        ScrollConfig scrollConfig = this.config;
        int promise = scrollConfig.factoryPromise;
        long configOffset = scrollConfig.offset;
    }

    // Reads all lines without separators; a read error returns what was read so far.
    public static String readAll(InputStream inputStream) {
        StringBuilder builder = new StringBuilder();
        // A null stream yields an empty string.
        if(inputStream != null) {
            BufferedReader in = null;
            try {
                in = new BufferedReader(new InputStreamReader(inputStream));
                while(true) {
                    String s = in.readLine();
                    if(s == null) {
                        break;
                    }
                    // For example, lines "a" and "b" become "ab".
                    builder.append(s);
                }
            }
            catch(IOException e) {
            }
            finally {
                if(in != null) {
                    try {
                        // Closing the BufferedReader also closes the wrapped input stream.
                        in.close();
                    }
                    catch(IOException | NullPointerException ignored) {
                    }
                }
            }
        }
        return builder.toString();
    }

    public final void release(SyncFileWriter writer) {
        InputStream inputStream = this.input;
        if(inputStream != null) {
            try {
                // A close failure is only printed and does not stop the writer cleanup.
                inputStream.close();
            }
            catch(IOException e) {
                e.printStackTrace();
            }
        }
        if(writer != null) {
            try {
                // Any exception from flushAndSync is caught here, so the finally block still runs.
                this.flushAndSync(writer);
            }
            catch(Exception e) {
                e.printStackTrace();
            }
            finally {
                try {
                    // Both closes share one try, so if output.close throws, file.close is skipped.
                    writer.output.close();
                    writer.file.close();
                }
                catch(IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
