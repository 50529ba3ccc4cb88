/*
 * Carries one item's detail fields, every one a plain string with a default, so any may be
 * omitted.
 */
package com.obnetix.sdk.main.feature.mutation.presentation.dto

data class BankingTrxDetailResponseUI(
    val date: String = "",
    val amount: String = "",
    val notes: String = "",
    val category: String = "",

    val type: String = "",
)
