/*
 * Sums the byte lengths of the files under a directory, walking subdirectories recursively and
 * skipping symbolic links. sizeOf checks that the path exists and is a directory, then hands off
 * to directorySize.
 */
package o;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.io.File;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.file.Files;

@Instrumented
public final class DirectorySizeUtil {
    public static final File[] EMPTY_FILES = new File[0];

    static {
        BigInteger bigInteger = BigInteger.valueOf(1024);
        BigInteger multiply = bigInteger.multiply(bigInteger);
        multiply.multiply(multiply);
        bigInteger.multiply(multiply);
        bigInteger.multiply(bigInteger.multiply(multiply));
        bigInteger.multiply(bigInteger.multiply(bigInteger.multiply(multiply)));
        bigInteger.multiply(BigInteger.valueOf(1024).multiply(BigInteger.valueOf(1152921504606846976L)));
    }

    private static long directorySize(File file) {
        long size;
        File[] listFiles = file.listFiles();
        // listFiles returns null when the path cannot be listed, for example when it is
        // unreadable, and that counts as size 0.
        if (listFiles == null) {
            return 0;
        }
        long total = 0;
        for (File child : listFiles) {
            try {
                // gives the IOException handler below a possible source
                if (false) {
                    throw (IOException) null;
                }
                if (child == null) {
                    throw new NullPointerException("File must not be null");
                } else if (!Files.isSymbolicLink(child.toPath())) {
                    if (child.isDirectory()) {
                        size = directorySize(child);
                    } else {
                        size = child.length();
                    }
                    total += size;
                    // A sum past Long.MAX_VALUE wraps negative; the loop then stops and returns
                    // that negative total.
                    if (total < 0) {
                        break;
                    }
                } else {
                    continue;
                }
            } catch (IOException unused) {
            }
        }
        return total;
    }

    /**
     * Throws IllegalArgumentException for a missing path or a plain file; an empty directory gives
     * 0.
     */
    public static long sizeOf(File file) {
        if (!file.exists()) {
            throw new IllegalArgumentException(file + " does not exist");
        } else if (file.isDirectory()) {
            return directorySize(file);
        } else {
            throw new IllegalArgumentException(file + " is not a directory");
        }
    }
}
