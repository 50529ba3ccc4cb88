/*
 * Opens a file for reading and writing and exposes its RandomAccessFile, its descriptor and a
 * buffered stream over that same descriptor.
 */
package o;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;

public final class SyncFileWriter {

    public final RandomAccessFile randomAccessFile;
    public final FileDescriptor fileDescriptor;
    public final BufferedOutputStream output;

    public SyncFileWriter(final File file)
            throws IOException {
        randomAccessFile = new RandomAccessFile(file, "rw");
        fileDescriptor = randomAccessFile.getFD();
        // Shares the descriptor, so buffered writes land at the RandomAccessFile's current
        // position.
        output = new BufferedOutputStream(new FileOutputStream(randomAccessFile.getFD()));
    }


}
