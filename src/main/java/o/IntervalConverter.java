/*
 * Converts a TimeInterval for period and duration use: its length in milliseconds, its split into
 * period field values, or a hand-off of the interval and a chronology to a callback. Both
 * setPeriod and writeTo prefer the chronology argument over the interval's own.
 */
package o;

import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import org.joda.time.DateTimeZone;
import org.joda.time.chrono.ISOChronology;

public final class IntervalConverter
extends AbstractFieldConverter
implements BooleanSource,
ConverterSetter,
FieldConverter {
    public static final IntervalConverter INSTANCE = new IntervalConverter();

    @Override
    public final long getDurationMillis(Object object) {
        return ((TimeInterval)object).toDurationMillis();
    }

    @Override
    public final Class<?> getSupportedType() {
        return TimeInterval.class;
    }

    @Override
    public final void setPeriod(PeriodSink periodSink, Object object, Chronology chronology) {
        TimeInterval interval = (TimeInterval)object;
        // Without a given chronology, the interval's own is used, falling back to ISO when the
        // interval is null or has none.
        if (chronology == null) {
            // Reads the shared time zone names; the value is not used.
            AtomicReference<Map<String, DateTimeZone>> timeZoneNames = ChronologyFactory.timeZoneNames;
            if (interval == null) {
                chronology = ISOChronology.getInstance();
            } else {
                chronology = interval.getChronology();
                if (chronology == null) {
                    chronology = ISOChronology.getInstance();
                }
            }
        }
        // The chronology splits the start-to-end span into one value per field of the sink, and
        // each value is written back at its index.
        int[] values = chronology.get(periodSink, interval.getStartMillis(), interval.getEndMillis());
        for (int i = 0; i < values.length; ++i) {
            periodSink.setValue(i, values[i]);
        }
    }

    @Override
    public final void writeTo(AnimationCallback animationCallback, Object object, Chronology chronology) {
        TimeInterval interval = (TimeInterval)object;
        animationCallback.setInterval(interval);
        // A passed chronology overrides the interval's own; otherwise the interval's chronology is
        // forwarded even if it is null.
        if (chronology != null) {
            animationCallback.setChronology(chronology);
        } else {
            animationCallback.setChronology(interval.getChronology());
        }
    }
}
