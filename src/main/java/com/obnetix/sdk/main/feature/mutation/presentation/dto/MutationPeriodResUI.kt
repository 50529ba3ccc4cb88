/*
 * Pairs a period label with a status flag, monthYear text, an icon and a text colour.
 */
package com.obnetix.sdk.main.feature.mutation.presentation.dto

data class MutationPeriodResUI(
    val period: String,
    val status: Boolean,
    val monthYear: String,
    val icon : Int,
    val textColor: Int,
)
