/*
 * Carries a period's label, status and month-year text as plain strings.
 */
package com.obnetix.sdk.main.feature.mutation.domain.dto

data class MutationPeriodRes(
    val period: String,
    val status: String,
    val monthYear: String
)
