/*
 * Shared singleton converter whose getMillis and toLong both unbox the given Long, so the same
 * value is returned and the chronology argument is ignored.
 */
package o;

public final class LongValueConverter extends BaseConverter implements ValueConverter, MillisConverter, NumericConverter {
    public static final LongValueConverter INSTANCE = new LongValueConverter();

    @Override
    public final long getMillis(Object obj) {
        // A non-Long argument throws ClassCastException, and null throws NullPointerException on
        // unboxing.
        return ((Long) obj).longValue();
    }

    @Override
    public final Class<?> getSupportedType() {
        return Long.class;
    }

    @Override // o.ValueConverter
    public final long toLong(Object obj, Chronology chronology) {
        return ((Long) obj).longValue();
    }
}
