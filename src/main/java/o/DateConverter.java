/*
 * Converts java.util.Date values to epoch milliseconds, ignoring the chronology, and reports Date
 * as its supported type through one shared instance.
 */
package o;

import java.util.Date;

public final class DateConverter extends BaseConverter implements ValueConverter, TypedConverter {
    public static final DateConverter INSTANCE = new DateConverter();

    @Override
    public final long getMillis(Object obj, Chronology chronology) {
        return ((Date) obj).getTime();
    }

    @Override
    public final Class<?> getSupportedType() {
        return Date.class;
    }
}
