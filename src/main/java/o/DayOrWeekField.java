/*
 * Date field that acts either as day of month or as week of weekyear, chosen by the integer given
 * at construction. Type 1 builds a week-of-weekyear field and type 0 a day-of-month field. Each
 * override branches on the stored type and passes the calendar arithmetic to the chronology.
 * Rounding goes to the fixed-unit base class, with week values shifted first.
 */
package o;

import org.joda.time.DateTimeFieldType;
import org.joda.time.chrono.BasicChronology;

public final class DayOrWeekField extends FixedUnitField {
    private int type;
    private BasicChronology chronology;

    public DayOrWeekField(BasicChronology chronology, DurationUnit durationField, int i) {
        super(i != 1 ? DateTimeFieldType.dayOfMonth() : DateTimeFieldType.weekOfWeekyear(), durationField);
        this.type = i;
        this.chronology = chronology;
    }

    @Override
    public final int maxValueForSet(int i, long j) {
        // For the week type, any value up to 52 is accepted without a lookup. Only larger values
        // are checked against the real week count of the instant's weekyear, so setting 53 in a
        // 52-week year gets a maximum of 52.
        if (this.type != 0) {
            return i > 52 ? getMaximumValue(j) : 52;
        }
        // Day values take their limit from the chronology for the given instant and the value
        // being set.
        return this.chronology.getDaysInMonthMaxForSet(j, i);
    }

    @Override
    public final int get(long j) {
        return this.type != 0 ? this.chronology.getWeekOfWeekyear(j) : this.chronology.getDayOfMonth(j);
    }

    @Override
    public final int getMaximumValue() {
        // Without an instant, weeks are capped at 53, the most any weekyear can have. Days use the
        // chronology's largest month length.
        return this.type != 0 ? 53 : this.chronology.getDaysInMonthMax();
    }

    @Override
    public final DurationUnit getRangeDurationField() {
        return this.type != 0 ? this.chronology.weekyears() : this.chronology.months();
    }

    @Override
    public final boolean isLeap(long j) {
        // Weeks never count as leap. Only the day field asks the chronology whether the instant is
        // a leap day.
        return this.type != 0 ? false : this.chronology.isLeapDay(j);
    }

    // week fields are shifted by three days (259200000 ms) before rounding
    @Override
    public final long remainder(long j) {
        return this.type != 1 ? super.remainder(j) : super.remainder(j + 259200000);
    }

    @Override
    public final long roundCeiling(long j) {
        // The three-day shift is added before the base rounding and removed after it, so week
        // boundaries are measured from a point three days past the epoch instead of from the epoch
        // itself.
        return this.type != 1 ? super.roundCeiling(j) : super.roundCeiling(259200000 + j) - 259200000;
    }

    @Override
    public final long roundFloor(long j) {
        // This mirrors roundCeiling, so a floor and a ceiling of the same instant fall on the same
        // shifted grid.
        return this.type != 1 ? super.roundFloor(j) : super.roundFloor(259200000 + j) - 259200000;
    }

    @Override
    public final int getMaximumValue(long j) {
        // Gives the real limit for the instant: the number of weeks in the instant's own weekyear,
        // or the number of days in its month.
        return this.type != 0 ? this.chronology.getWeeksInYear(this.chronology.getWeekyear(j)) : this.chronology.getDaysInMonthMax(j);
    }

    @Override
    public final int getMaximumValue(PartialFields partial) {
        // For the week type, an exact limit needs a weekyear in the partial; without one, the
        // general cap of 53 applies.
        if (this.type != 0) {
            if (partial.isSupported(DateTimeFieldType.weekyear())) {
                return this.chronology.getWeeksInYear(partial.get(DateTimeFieldType.weekyear()));
            }
            return 53;
        }
        // For days, month and year together give the exact month length. A month alone gives that
        // month's largest length. With no month at all, the result is the no-argument maximum.
        if (partial.isSupported(DateTimeFieldType.monthOfYear())) {
            int value = partial.get(DateTimeFieldType.monthOfYear());
            return partial.isSupported(DateTimeFieldType.year()) ? this.chronology.getDaysInYearMonth(partial.get(DateTimeFieldType.year()), value) : this.chronology.getDaysInMonthMax(value);
        }
        return getMaximumValue();
    }

    /**
     * Same choice as the single-argument overload, but values come from iArr at the index where
     * the partial lists each field type, not from the partial itself.
     */
    @Override
    public final int getMaximumValue(PartialFields partial, int[] iArr) {
        int i;
        if (this.type != 0) {
            int size = partial.size();
            for (i = 0; i < size; i++) {
                if (partial.getFieldType(i) == DateTimeFieldType.weekyear()) {
                    return this.chronology.getWeeksInYear(iArr[i]);
                }
            }
            return 53;
        }
        int size2 = partial.size();
        for (i = 0; i < size2; i++) {
            if (partial.getFieldType(i) == DateTimeFieldType.monthOfYear()) {
                int i2 = iArr[i];
                // The year search runs over the whole partial, so a year listed before or after
                // the month is found either way.
                for (int i3 = 0; i3 < size2; i3++) {
                    if (partial.getFieldType(i3) == DateTimeFieldType.year()) {
                        return this.chronology.getDaysInYearMonth(iArr[i3], i2);
                    }
                }
                return this.chronology.getDaysInMonthMax(i2);
            }
        }
        return getMaximumValue();
    }

    @Override
    public final int getMinimumValue() {
        // Both day of month and week of weekyear start at 1.
        return 1;
    }
}
