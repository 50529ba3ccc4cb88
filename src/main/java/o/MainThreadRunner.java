/*
 * Runs work on the Android main thread and sends MethodChannel replies through it. runOnMainThread
 * compares the main looper's thread with the result of a static method found by reflection, whose
 * class and method names decodeString builds from ENCODED_BYTES. It then either runs the Runnable
 * in place or posts it through a Handler on the main looper. Any failure is rethrown unchecked.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import android.os.Handler;
import android.os.Looper;

import io.flutter.plugin.common.MethodChannel;

public abstract class MainThreadRunner {

    private static byte[] ENCODED_BYTES = {106, -60, -41, 116, 16, -5, -2, -15, 7, 4, -34, 18, 8, -15, -6, 1, -11, 19, -23, -53, 60, -13, 11, -9, -59, 36, 18, 8, -15, -6, 1};

    public MainThreadRunner() {
    }

    public MainThreadRunner(byte unused) {
    }

    // Builds a string from ENCODED_BYTES; the seeds pick the start index, first value and length.
    private static void decodeString(short indexSeed, short valueSeed, int lengthSeed, Object[] out) {
        // Each seed scales an offset. With all seeds 0 the output is 16 bytes long, begins with
        // value 106 and has index 15, which is incremented before each read; every later byte adds
        // data[index] + 2 to the one before.
        int length = 16 - lengthSeed * 3;
        byte[] data = ENCODED_BYTES;
        int value = 106 - valueSeed * 7;
        int index = 15 - indexSeed * 12;
        byte[] chars = new byte[length];
        int last = length - 1;
        int position;
        if (data == null) {
            value = last + index + 2;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            chars[position] = (byte) value;
            index++;
            if (position == last) {
                // The hibyte String constructor turns each byte into one char without any charset
                // decoding.
                out[0] = new String(chars, 0);
                return;
            }
            position++;
            value = value + data[index] + 2;
        }
    }

    public static final int SEED = 113;

    // Runs the runnable directly when the reflectively resolved thread is the main looper's thread,
    // otherwise posts it to the main looper.
    public static void runOnMainThread(Runnable runnable) {
        try {
            Thread mainThread = Looper.getMainLooper().getThread();
            Object result;
            try {
                byte classSeed = (byte) (ENCODED_BYTES[15] - 1);
                Object[] className = new Object[1];
                decodeString(classSeed, classSeed, classSeed, className);
                Class<?> clazz = Class.forName((String) className[0]);
                byte methodSeed = ENCODED_BYTES[15];
                Object[] methodName = new Object[1];
                decodeString(methodSeed, methodSeed, methodSeed, methodName);
                result = clazz.getMethod((String) methodName[0], (Class<?>[]) null).invoke(null, (Object[]) null);
            } catch (Throwable throwable) {
                // Failures thrown inside invoke arrive wrapped, so the cause is thrown in place of
                // the wrapper when there is one.
                Throwable cause = throwable.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw throwable;
            }
            // This is an identity comparison: only the same Thread object runs the runnable
            // synchronously, and any other result, including null, posts it.
            if (mainThread != result) {
                final Handler handler = new Handler(Looper.getMainLooper());
                handler.post(runnable);
                return;
            }
            runnable.run();
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public static void replySafely(MethodChannel.Result result, Object obj) {
        // The reply is null-checked first, so a null result fails before anything is scheduled.
        Intrinsics.checkNotNullParameter(result, "reply");
        runOnMainThread(new ReplyRunnable(13, result, obj));
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure leaves this cast unchecked at runtime, and the RuntimeException return type lets
        // callers write throw rethrow(e).
        throw (T) thrown;
    }
}
