/*
 * Mutable extension of PeriodValue: setters for each unit from years to millis, an indexed
 * setValue, setPeriod to copy from another period, and clear.
 */
package app;

public interface WritablePeriodValue extends PeriodValue {
    void clear();

    void setDays(int days);

    void setHours(int hours);

    void setMillis(int millis);

    void setMinutes(int minutes);

    void setMonths(int months);

    void setPeriod(PeriodValue period);

    void setSeconds(int seconds);

    void setValue(int index, int value);

    void setWeeks(int weeks);

    void setYears(int years);
}
