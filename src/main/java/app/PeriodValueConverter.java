/*
 * Contract that reports an object's Joda PeriodType and fills a writable period from it.
 */
package app;

import org.joda.time.PeriodType;

public interface PeriodValueConverter extends ValueConverter {
    PeriodType periodTypeOf(Object object);

    void fillPeriod(WritablePeriodValue period, Object object, CalendarSystem calendar);
}
