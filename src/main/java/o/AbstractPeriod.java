/*
 * Implements the ReadablePeriod contract on top of a period type plus per-index values. Field
 * types, sizes, indexes and support checks all delegate to getPeriodType(), while values come from
 * the subclass's getValue(index). Equality and hashing walk the fields in index order, using both
 * the value and the field type at each index. Text output goes through the default formatter or a
 * supplied PeriodFormatter.
 */
package o;

import org.joda.convert.ToString;
import org.joda.time.DurationFieldType;
import org.joda.time.MutablePeriod;
import org.joda.time.Period;

public abstract class AbstractPeriod implements ReadablePeriod {
    @Override
    public int get(DurationFieldType durationFieldType) {
        int index = indexOf(durationFieldType);
        // A field type the period type does not support reads as 0 rather than raising an error.
        if (index == -1) {
            return 0;
        }
        return getValue(index);
    }

    @Override
    public DurationFieldType getFieldType(int i) {
        return getPeriodType().getFieldType(i);
    }

    public DurationFieldType[] getFieldTypes() {
        // Builds a fresh array on each call, sized by the period type.
        DurationFieldType[] result = new DurationFieldType[size()];
        for (int i = 0; i < result.length; i++) {
            result[i] = getFieldType(i);
        }
        return result;
    }

    public int[] getValues() {
        int[] values = new int[size()];
        for (int i = 0; i < values.length; i++) {
            values[i] = getValue(i);
        }
        return values;
    }

    @Override
    public int hashCode() {
        int result = 17;
        int size = size();
        for (int i = 0; i < size; i++) {
            // Mixes the value and then the field type per index, starting from 17 with a
            // multiplier of 27, so the same values in a different field order hash differently.
            result = 27 * result + getValue(i);
            result = 27 * result + getFieldType(i).hashCode();
        }
        return result;
    }

    public int indexOf(DurationFieldType durationFieldType) {
        return getPeriodType().indexOf(durationFieldType);
    }

    public boolean isSupported(DurationFieldType durationFieldType) {
        return getPeriodType().isSupported(durationFieldType);
    }

    @Override
    public int size() {
        return getPeriodType().size();
    }

    @Override
    @ToString
    public String toString() {
        return ImageLoader.defaultFormatter().print(this);
    }

    @Override
    public boolean equals(Object readablePeriod) {
        if (this == readablePeriod) {
            return true;
        }
        if (!(readablePeriod instanceof ReadablePeriod)) {
            return false;
        }
        ReadablePeriod readablePeriod2 = (ReadablePeriod) readablePeriod;

        // A size mismatch returns false before the per-index loop, which otherwise could index
        // past the shorter period.
        if (size() != readablePeriod2.size()) {
            return false;
        }
        int size = size();
        for (int index = 0; index < size; index++) {
            // Field types are compared with != (reference identity), so both periods must hold the
            // same type object at each index.
            if (getValue(index) != readablePeriod2.getValue(index)
                    || getFieldType(index) != readablePeriod2.getFieldType(index)) {
                return false;
            }
        }
        return true;
    }

    public String toString(PeriodFormatter formatter) {
        // A null formatter falls back to the default toString() output.
        if (formatter == null) {
            return toString();
        }
        return formatter.print(this);
    }

    public MutablePeriod toMutablePeriod() {
        return new MutablePeriod(this);
    }

    public Period toPeriod() {
        return new Period(this);
    }
}
