/*
 * Gives any duration that reports a millisecond length value-based equality, hashing, ordering and
 * an ISO-style "PT…S" text form, all computed from getMillis() alone. The comparison helpers treat
 * a null argument as a zero-length duration, and the conversion methods wrap the same millisecond
 * count in a Duration or a Period.
 */
package o;

import java.io.IOException;

import org.joda.convert.ToString;
import org.joda.time.Duration;
import org.joda.time.Period;

public abstract class AbstractDuration implements ReadableDuration {

    @Override
    public boolean equals(Object readableDuration) {
        if (this == readableDuration) {
            return true;
        }
        if (!(readableDuration instanceof ReadableDuration)) {
            return false;
        }
        ReadableDuration other = (ReadableDuration) readableDuration;
        return getMillis() == other.getMillis();
    }

    @Override
    public int hashCode() {
        long len = getMillis();
        // XOR folds the high 32 bits into the low 32 before the int cast, so durations that differ
        // only above bit 31 still hash differently.
        return (int) (len ^ (len >>> 32));
    }

    @Override
    @ToString
    public String toString() {
        long millis = getMillis();
        StringBuffer buf = new StringBuffer();
        buf.append("PT");
        boolean neg = millis < 0;
        int flags = FormatUtils.flags;
        int intMillis = (int) millis;
        try {
            // Values that fit in an int take the FormatUtils integer path; larger ones fall back
            // to Long.toString.
            if (intMillis == millis) {
                FormatUtils.appendInteger(buf, intMillis);
            } else {
                ((Appendable) buf).append(Long.toString(millis));
            }
        } catch (IOException e) {
            // a StringBuffer does not throw
        }
        // Pads zeros after "PT" (or "PT-") until there are at least four digits, leaving one digit
        // before the decimal point: 5 ms becomes "PT0005", and -5 becomes "PT-0005".
        while (buf.length() < (neg ? 7 : 6)) {
            buf.insert(neg ? 3 : 2, "0");
        }
        // Whole seconds drop the last three digits (2000 gives "PT2S"). Otherwise a point goes
        // before them (1500 gives "PT1.500S", 5 gives "PT0.005S").
        if (((millis / 1000) * 1000) == millis) {
            buf.setLength(buf.length() - 3);
        } else {
            buf.insert(buf.length() - 3, ".");
        }
        buf.append('S');
        return buf.toString();
    }

    // Compare
    //-----------------------------------------------------------------------

    @Override
    public int compareTo(ReadableDuration other) {
        long otherMillis = other.getMillis();
        long thisMillis = this.getMillis();
        // Uses explicit comparisons rather than subtracting the longs, so the result cannot
        // overflow.
        return (thisMillis < otherMillis ? -1 : (thisMillis == otherMillis ? 0 : 1));
    }

    public boolean isEqual(ReadableDuration duration) {
        // A null argument is compared as a zero-length duration.
        if (duration == null) {
            duration = Duration.ZERO;
        }
        return compareTo(duration) == 0;
    }

    public boolean isLongerThan(ReadableDuration duration) {
        if (duration == null) {
            duration = Duration.ZERO;
        }
        return compareTo(duration) > 0;
    }

    public boolean isShorterThan(ReadableDuration duration) {
        if (duration == null) {
            duration = Duration.ZERO;
        }
        return compareTo(duration) < 0;
    }

    // Basic methods
    //-----------------------------------------------------------------------

    public Duration toDuration() {
        return new Duration(getMillis());
    }

    public Period toPeriod() {
        return new Period(getMillis());
    }

}
