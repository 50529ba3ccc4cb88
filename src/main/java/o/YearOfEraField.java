/*
 * Presents a year field as year of era. Arithmetic, rounding and differences pass unchanged to the
 * wrapped field, and only get and set remap values. Years at or below zero count backwards from
 * one, so the minimum is 1 and the range duration field is the chronology's eras.
 */
package o;

import org.joda.time.DateTimeFieldType;
import org.joda.time.chrono.BasicChronology;

public final class YearOfEraField extends MarqueeModifier$spacingPx$2 {
    private BasicChronology chronology;

    public YearOfEraField(getSpacing field, BasicChronology basicChronology) {
        super(field, DateTimeFieldType.yearOfEra());
        chronology = basicChronology;
    }

    @Override
    public final long add(long j, int i) {
        return asBinder.add(j, i);
    }

    @Override
    public final long add(long j, long j2) {
        return asBinder.add(j, j2);
    }

    @Override
    public final int[] addWrapField(PlatformMagnifierFactoryApi28Impl$PlatformMagnifierImpl partial, int i, int[] iArr, int i2) {
        return asBinder.addWrapField(partial, i, iArr, i2);
    }

    @Override
    public final long addWrapField(long j, int i) {
        return asBinder.addWrapField(j, i);
    }

    @Override
    public final int get(long j) {
        // Example: year 0 reads as 1 and year -5 reads as 6, while year 2020 stays 2020.
        int i = asBinder.get(j);
        // Non-positive years are mapped to their positive year of era.
        return i <= 0 ? 1 - i : i;
    }

    @Override
    public final int getDifference(long j, long j2) {
        return asBinder.getDifference(j, j2);
    }

    @Override
    public final long getDifferenceAsLong(long j, long j2) {
        return asBinder.getDifferenceAsLong(j, j2);
    }

    @Override
    public final int getMaximumValue() {
        return asBinder.getMaximumValue();
    }

    @Override
    public final int getMinimumValue() {
        return 1;
    }

    @Override
    public final MarqueeModifier$runAnimation$2 getRangeDurationField() {
        return chronology.eras();
    }

    @Override
    public final long remainder(long j) {
        return asBinder.remainder(j);
    }

    @Override
    public final long roundCeiling(long j) {
        return asBinder.roundCeiling(j);
    }

    @Override
    public final long roundFloor(long j) {
        return asBinder.roundFloor(j);
    }

    @Override
    public final long set(long j, int i) {
        ResultUnwrapper.write(this, i, getMinimumValue(), getMaximumValue());
        // The era of the current instant decides the mapping. If j falls in a year at or below
        // zero, setting 6 stores 1 - 6 = -5, which keeps the instant in that era; otherwise i is
        // stored as it is.
        return super.set(j, chronology.getYear(j) <= 0 ? 1 - i : i);
    }
}
