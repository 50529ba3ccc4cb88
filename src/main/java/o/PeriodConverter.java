/*
 * Adapts a PeriodHolder to the converter contract: the period type is read from the holder, and
 * setPeriod copies the whole holder into the sink.
 */
package o;

import org.joda.time.PeriodType;

public final class PeriodConverter
extends AbstractFieldConverter
implements FieldConverter {
    public static final PeriodConverter INSTANCE = new PeriodConverter();

    @Override
    public final PeriodType getPeriodType(Object object) {
        return ((PeriodHolder)object).getPeriodType();
    }

    @Override
    public final Class<?> getSupportedType() {
        return PeriodHolder.class;
    }

    @Override
    public final void setPeriod(PeriodSink periodSink, Object object, Chronology chronology) {
        periodSink.setPeriod((PeriodHolder)object);
    }
}
