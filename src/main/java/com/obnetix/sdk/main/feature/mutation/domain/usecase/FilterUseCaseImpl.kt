/*
 * Computes the start and end timestamps of a monthly date filter. Each period begins on a chosen
 * day of the month and can be moved off a weekend by a cut-off rule. getFilterStartMillis and
 * getFilterEndMillis each pick an anchor date from the month helpers, pass it through
 * calculateDateWithCutOffDay, then clamp it to the first or last millisecond of that day.
 * generateDefaultStartEndMillis applies them to the present moment with day 1 and the CurrentDay
 * rule, which gives the current calendar month.
 */
package com.obnetix.sdk.main.feature.mutation.domain.usecase

import com.obnetix.sdk.main.domain.entity.Result
import com.obnetix.sdk.main.domain.entity.suspendTryCatch
import com.obnetix.sdk.main.feature.mutation.domain.enums.CutOffDayEnum
import com.obnetix.sdk.main.feature.mutation.domain.usecase.entity.usecase.FilterUseCase
import org.joda.time.DateTime
import org.joda.time.DateTimeConstants.SATURDAY
import org.joda.time.DateTimeConstants.SUNDAY
import org.joda.time.IllegalFieldValueException

internal class FilterUseCaseImpl : FilterUseCase {

    /**
     * Moves a weekend date to a weekday according to the cut-off rule. PreviousFriday moves
     * Saturday back 1 day and Sunday back 2, PreviousSaturday moves Sunday back 1, and NextMonday
     * moves Saturday forward 2 and Sunday forward 1. Weekdays, and any string that matches none of
     * these rules (CurrentDay included), come back unchanged.
     */
    private fun calculateDateWithCutOffDay(
        currentDateWithDate: DateTime,
        cutOffDay: String
    ): DateTime {
        return when (cutOffDay) {
            CutOffDayEnum.PreviousFriday.day -> {
                when (currentDateWithDate.dayOfWeek) {
                    SATURDAY -> {
                        currentDateWithDate.minusDays(1)
                    }
                    SUNDAY -> {
                        currentDateWithDate.minusDays(2)
                    }
                    else -> {
                        currentDateWithDate
                    }
                }
            }

            CutOffDayEnum.PreviousSaturday.day -> {
                when (currentDateWithDate.dayOfWeek) {
                    SUNDAY -> {
                        currentDateWithDate.minusDays(1)
                    }
                    else -> {
                        currentDateWithDate
                    }
                }
            }

            CutOffDayEnum.NextMonday.day -> {
                when (currentDateWithDate.dayOfWeek) {
                    SATURDAY -> {
                        currentDateWithDate.plusDays(2)
                    }
                    SUNDAY -> {
                        currentDateWithDate.plusDays(1)
                    }
                    else -> {
                        currentDateWithDate
                    }
                }
            }

            else -> {
                currentDateWithDate
            }
        }
    }

    // currentDate.withDayOfMonth triggering error when a month not contain the day (e.g),
    // February only contain 28 or 29 days and if the filter set the date to 30th of every month,
    // February will trigger an error because February month does not have 30th date.
    private fun getCurrentMonthDate(
        currentDate: DateTime,
        monthDate: Int
    ): DateTime {
        return try {
            currentDate.withDayOfMonth(monthDate)
        } catch (e: IllegalFieldValueException) {
            getMaximumDateOfMonth(currentDate)
        }
    }

    private fun getNextMonthDate(
        currentDate: DateTime,
        monthDate: Int
    ): DateTime {
        return try {
            currentDate
                .plusMonths(1)
                .withDayOfMonth(monthDate)
        } catch (e: IllegalFieldValueException) {
            getMaximumDateOfMonth(currentDate)
        }
    }

    private fun getPreviousMonthDate(
        currentDate: DateTime,
        monthDate: Int
    ): DateTime {
        // The fallback stays within the previous month itself: monthDate 31 with a March date
        // gives the last day of February.
        return try {
            currentDate
                .minusMonths(1)
                .withDayOfMonth(monthDate)
        } catch (e: IllegalFieldValueException) {
            getMaximumDateOfMonth(currentDate.minusMonths(1))
        }
    }

    // get the last date of the month,
    // if the month [currentDate] has 30 days then return 30 as the last day of the month,
    // if the month [currentDate] has 29 days then return 29 as the last day of the month,
    private fun getMaximumDateOfMonth(
        currentDate: DateTime
    ):DateTime {
        return currentDate.withDayOfMonth(
            currentDate.dayOfMonth().maximumValue
        )
    }

    /**
     * Start of the period. For monthDate 1 it is the 1st of the current month; otherwise it is the
     * monthDate day of the previous month, shifted by the cut-off rule. Example: monthDate 25,
     * CurrentDay and a date in March give 25 February at 00:00:00.000.
     */
    internal fun getFilterStartMillis(
        monthDate: Int,
        cutOffDay: String,
        currentDate: DateTime
    ): Long {
        return when (monthDate) {
            1 -> {
                when (cutOffDay) {
                    // return 1st day of current date month
                    CutOffDayEnum.CurrentDay.day -> {
                        currentDate.withDayOfMonth(monthDate)
                    }

                    // return 1st day of current date month, shifted by the cut-off day
                    else -> {
                        calculateDateWithCutOffDay(
                            currentDateWithDate = currentDate.withDayOfMonth(monthDate),
                            cutOffDay = cutOffDay
                        )
                    }
                }
            }

            else -> {
                calculateDateWithCutOffDay(
                    currentDateWithDate = getPreviousMonthDate(
                        currentDate = currentDate,
                        monthDate = monthDate
                    ),
                    cutOffDay = cutOffDay
                )
            }
        }
        .let { it.withMillisOfDay(it.millisOfDay().minimumValue) }
        .millis
    }

    /**
     * End of the period, one day before the next period starts. For monthDate 25 and a March date
     * it is 25 March, shifted, minus one day, which gives 24 March 23:59:59.999. For monthDate 1
     * with CurrentDay it is simply the last day of the current month.
     */
    internal fun getFilterEndMillis(
        monthDate: Int,
        cutOffDay: String,
        currentDate: DateTime
    ): Long {
        return when (monthDate) {
            1 -> {
                when (cutOffDay) {
                    // return last day of current date month
                    CutOffDayEnum.CurrentDay.day -> {
                        getMaximumDateOfMonth(currentDate)
                    }

                    // return the day before the cut-off of next month
                    else -> {
                        // With monthDate 1 and any rule other than CurrentDay, the period ends
                        // just before the shifted 1st of next month. If that 1st is a Sunday under
                        // NextMonday, it moves to Monday the 2nd, so the end falls on Sunday the
                        // 1st.
                        calculateDateWithCutOffDay(
                            currentDateWithDate = getNextMonthDate(
                                currentDate = currentDate,
                                monthDate = monthDate
                            ),
                            cutOffDay = cutOffDay
                        )
                        .minusDays(1)
                    }
                }
            }

            else -> {
                calculateDateWithCutOffDay(
                    currentDateWithDate = getCurrentMonthDate(
                        currentDate = currentDate,
                        monthDate = monthDate
                    ),
                    cutOffDay = cutOffDay
                )
                .minusDays(1)
            }
        }
        .let { it.withMillisOfDay(it.millisOfDay().maximumValue) }
        .millis
    }

    /**
     * Uses DateTime.now() in the default time zone with day 1 and CurrentDay. The range runs from
     * midnight on the 1st of this month to the end of its last day, and the calculation runs
     * inside suspendTryCatch, which yields the Result.
     */
    override suspend fun generateDefaultStartEndMillis(): Result<Pair<Long, Long>> {
        return suspendTryCatch {
            val monthDate = 1
            val cutOffDay = CutOffDayEnum.CurrentDay.day
            val currentDate = DateTime.now()

            val startDateMillis = getFilterStartMillis(
                monthDate = monthDate,
                cutOffDay = cutOffDay,
                currentDate = currentDate
            )

            val endDateMillis = getFilterEndMillis(
                monthDate = monthDate,
                cutOffDay = cutOffDay,
                currentDate = currentDate
            )

            Result.Success(
                Pair(
                    first = startDateMillis,
                    second = endDateMillis
                )
            )
        }
    }
}
