/*
 * Checks the filter window built from a cut-off day: it starts at midnight on last month's cut-off
 * and ends one millisecond before this month's, and with PreviousFriday a weekend cut-off moves
 * back to Friday.
 */
package com.obnetix.sdk.main.feature.mutation

import com.obnetix.sdk.main.feature.mutation.domain.enums.CutOffDayEnum
import com.obnetix.sdk.main.feature.mutation.domain.usecase.FilterUseCaseImpl
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Test

class FilterUseCaseImplTest {
    private val useCase = FilterUseCaseImpl()

    @Test
    fun windowRunsFromLastMonthsCutOffToTheDayBeforeThisMonths() {
        val today = DateTime(2026, 3, 10, 14, 30)
        assertEquals(DateTime(2026, 2, 25, 0, 0).millis,
            useCase.getFilterStartMillis(25, CutOffDayEnum.CurrentDay.day, today))
        // With today on 10 March and cut-off 25, the end is 24 March 23:59:59.999.
        assertEquals(DateTime(2026, 3, 24, 23, 59, 59, 999).millis,
            useCase.getFilterEndMillis(25, CutOffDayEnum.CurrentDay.day, today))
    }

    @Test
    fun weekendCutOffMovesBackToFriday() {
        // 25 January 2026 is a Sunday.
        val today = DateTime(2026, 2, 10, 9, 0)
        // Moving back two days from that Sunday gives Friday 23 January at 00:00.
        assertEquals(DateTime(2026, 1, 23, 0, 0).millis,
            useCase.getFilterStartMillis(25, CutOffDayEnum.PreviousFriday.day, today))
    }
}
