/*
 * Class loading sets ZERO, then prints one line separator into an in-memory buffer with initial
 * capacity four; try-with-resources closes both writers.
 */
package o;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.io.PrintWriter;
import java.io.Writer;

import org.apache.commons.io.output.StringBuilderWriter;

@Instrumented
public final class PrintUtil {
    public static final int ZERO;

    static {
        ZERO = 0;
        // The print writer is closed before the underlying writer
        try (StringBuilderWriter str4 = new StringBuilderWriter(4);
             PrintWriter pw = new PrintWriter(((Writer)str4))) {
            pw.println();
        }
    }
}
