package com.obnetix.sdk.main.feature.mutation.domain.enums

/**
 * Where a statement cut-off that falls on a weekend moves to; FilterUseCaseImpl compares the
 * configured cut-off value against day.
 */
enum class CutOffDayEnum(val day: String) {
    CurrentDay("current_day"),
    PreviousFriday("previous_friday"),
    PreviousSaturday("previous_saturday"),
    NextMonday("next_monday")
}
