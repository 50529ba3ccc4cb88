/*
 * Sealed, so a when over these rows must handle both kinds: a Header holding only a date, or a
 * Content entry with all its fields.
 */
package com.obnetix.sdk.main.feature.mutation.presentation.dto

sealed class BankingTrxResponseUI {
    data class Header(val date: String) : BankingTrxResponseUI()
    data class Content(
        val icon : Int,
        val date: String,
        val dateMillis : Long,
        val amount: String,
        val amountColor: Int,
        val notes: String,
        val category: String,
        val keys: List<String>,
        val type: String,
    ) : BankingTrxResponseUI()
}
