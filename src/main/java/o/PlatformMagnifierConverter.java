/*
 * Converts MagnifierImpl objects into field value arrays and chronologies. convert reads the
 * input's value for each field type that fieldSource lists, in that order. It then hands the array
 * to chronology.validate before returning. chronologyOf prefers a supplied chronology and
 * otherwise derives one from the object's own. INSTANCE is a shared singleton.
 */
package o;

import org.joda.time.DateTimeZone;

public final class PlatformMagnifierConverter extends AbstractConverter implements ValueConverter {

    public static final PlatformMagnifierConverter INSTANCE = new PlatformMagnifierConverter();

    @Override
    public final int[] convert(MagnifierImpl fieldSource, Object object, Chronology chronology) {

        // The object is cast unchecked, so any other type raises ClassCastException.
        MagnifierImpl input = (MagnifierImpl)object;
        int size = fieldSource.size();
        int[] result = new int[size];

        for(int i = 0; i < size; ++i) {
            result[i] = input.get(fieldSource.getFieldType(i));
        }

        chronology.validate(fieldSource, result);

        return result;
    }

    @Override
    public final Chronology chronologyWithZone(Object object, DateTimeZone zone) {
        // Always resolves from the object's own chronology, then applies zone.
        return this.chronologyOf(object, null).withZone(zone);
    }

    @Override
    public final Chronology chronologyOf(Object object, Chronology chronology) {

        chronology = chronology != null ? chronology :
                ChronologyFactory.of(((MagnifierImpl)object).getChronology());

        return chronology;
    }

    @Override
    public final Class<?> getType() {
        return MagnifierImpl.class;
    }
}
