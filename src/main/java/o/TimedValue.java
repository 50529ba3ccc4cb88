/*
 * Pairs a value with a time and a TimeUnit, with equality and hashing based on all three. The unit
 * is required; the value may be null.
 */
package o;

import java.util.concurrent.TimeUnit;

public final class TimedValue<T> {
    private TimeUnit unit;
    public final T value;
    public final long time;

    public TimedValue(T value, long time, TimeUnit unit) {
        this.value = value;
        this.time = time;
        // The fields are set before the check, but the thrown exception means no instance with a
        // null unit is ever returned.
        if (unit == null) {
            throw new NullPointerException("unit is null");
        }
        this.unit = unit;
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof TimedValue)) {
            return false;
        }
        TimedValue<?> other = (TimedValue) o;
        Object otherVal = other.value;
        T t = this.value;
        // Values are compared null-safely, so two null values count as equal when times and units
        // also match.
        if ((t == otherVal || (t != null && t.equals(otherVal))) && this.time == other.time) {
            TimeUnit timeUnit = this.unit;
            TimeUnit timeUnit2 = other.unit;
            if (timeUnit == timeUnit2 || (timeUnit != null && timeUnit.equals(timeUnit2))) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        T t = this.value;
        int hash = t != null ? t.hashCode() : 0;
        long time = this.time;
        // Folds the time into an int, combines it with the value's hash and adds the unit's hash;
        // a null value with time 0 hashes to unit.hashCode() alone.
        return this.unit.hashCode() + ((hash * 31) + (int) (time ^ (time >>> 31))) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder b = new StringBuilder("Timed[time=");
        b.append(this.time);
        b.append(", unit=");
        b.append(this.unit);
        b.append(", value=");
        return ValueAppender.append(b, this.value, "]");
    }
}
