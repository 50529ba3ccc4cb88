/*
 * Read-only view of a Joda-Time period: field values can be read by index or by DurationFieldType,
 * alongside the field types, the PeriodType and the number of fields.
 */
package o;

import org.joda.time.DurationFieldType;
import org.joda.time.PeriodType;

public interface PeriodAccessor {
    int get(DurationFieldType durationFieldType);

    DurationFieldType getFieldType(int i);

    PeriodType getPeriodType();

    int getValue(int i);

    int size();
}
