/*
 * Converts DurationValue objects through one shared instance. It reports a duration's milliseconds
 * and fills a period by having the resolved chronology split those milliseconds into field values.
 */
package o;

public final class DurationValueConverter extends AbstractValueConverter implements DurationSpecProvider, PeriodSpecProvider {
    public static final DurationValueConverter INSTANCE = new DurationValueConverter();

    @Override
    public final long getDurationMillis(Object value) {
        // A value that is not a DurationValue fails this cast with ClassCastException.
        return ((DurationValue) value).getMillis();
    }

    @Override
    public final void fillPeriod(PeriodFields propertyContainer, Object value, CalendarSystem chronology) {
        DurationValue duration = (DurationValue) value;
        // Each returned value is stored at the same index in the container, so the array's order
        // decides which field gets which value.
        int[] values = ChronologyFactory.resolve(chronology).get(propertyContainer, duration.getMillis());
        for (int index = 0; index < values.length; index++) {
            propertyContainer.setValue(index, values[index]);
        }
    }

    @Override
    public final Class<?> getSupportedType() {
        return DurationValue.class;
    }
}
