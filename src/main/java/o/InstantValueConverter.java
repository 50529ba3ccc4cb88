/*
 * Converts InstantValue objects through one shared instance. It supplies their millisecond instant
 * and chooses a chronology, preferring one passed in, then the value's own, and falling back to
 * ISO in the requested zone.
 */
package o;

import org.joda.time.DateTimeZone;
import org.joda.time.chrono.ISOChronology;

public final class InstantValueConverter extends AbstractValueConverter implements InstantSpecProvider, ChronologySpecProvider {
    public static final InstantValueConverter INSTANCE = new InstantValueConverter();

    @Override
    public final CalendarSystem chronologyOrDefault(Object value, CalendarSystem chronology) {
        // A chronology passed in by the caller wins, and the value's own chronology is resolved
        // only when that argument is null.
        if (chronology == null) {
            return ChronologyFactory.resolve(((InstantValue) value).getChronology());
        }
        return chronology;
    }

    @Override
    public final CalendarSystem chronologyForZone(Object value, DateTimeZone dateTimeZone) {
        CalendarSystem chronology = ((InstantValue) value).getChronology();
        // With no chronology on the value, ISO in the given zone is used.
        if (chronology == null) {
            return ISOChronology.getInstance(dateTimeZone);
        }
        // The zones are compared by reference, so a different but equal zone object still goes
        // through withZone.
        if (chronology.getZone() != dateTimeZone) {
            chronology = chronology.withZone(dateTimeZone);
            if (chronology == null) {
                return ISOChronology.getInstance(dateTimeZone);
            }
        }
        return chronology;
    }

    @Override
    public final long getInstantMillis(Object value, CalendarSystem chronology) {
        // The chronology argument is ignored, and the stored millis are returned as they are.
        return ((InstantValue) value).getMillis();
    }

    @Override
    public final Class<?> getSupportedType() {
        return InstantValue.class;
    }
}
