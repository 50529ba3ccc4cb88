/*
 * Attaches a second exception to a primary one. It uses Throwable.addSuppressed when the SDK level
 * is 19 or higher, or when no Android SDK level can be read. Otherwise it defers to the base
 * suppressor.
 */
package o;

public class SuppressAddingHandler extends BaseSuppressor {
    @Override
    public final void suppress(Throwable cause, Throwable exception) {
        ParameterCheck.check(cause, "cause");
        ParameterCheck.check(exception, "exception");
        Number version = SdkVersion.sdkInt;
        // A null SDK level, as on a plain JVM, is treated as supporting addSuppressed.
        boolean suppressSupported = version != null ? version.intValue() >= 19 : true;
        if (suppressSupported) {
            cause.addSuppressed(exception);
        } else {
            super.suppress(cause, exception);
        }
    }

    public static final class SdkVersion {
        public static final Integer sdkInt;

        static {
            Integer version;
            try {
                // Reflection lets the SDK level be read without a compile-time dependency on
                // android.os.Build. Any failure yields null.
                Object obj = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
                if (obj instanceof Integer) {
                    version = (Integer) obj;
                } else {
                    version = null;
                }
            } catch (Throwable ignored) {
                version = null;
            }
            // Non-positive values are treated as unknown, the same as a failed lookup.
            sdkInt = version != null && version.intValue() > 0 ? version : null;
        }
    }
}
