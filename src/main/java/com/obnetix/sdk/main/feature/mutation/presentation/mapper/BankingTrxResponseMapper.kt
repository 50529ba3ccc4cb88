/*
 * Turns one banking transaction into the list-row content the UI shows. A single check on whether
 * the type is "DEBIT" picks the icon, the amount's sign and its text colour. The date is read once
 * as a Joda DateTime for a long Indonesian label, and again for a short detail string. Notes,
 * category and raw type are passed through unchanged.
 */
package com.obnetix.sdk.main.feature.mutation.presentation.mapper

import com.obnetix.sdk.main.R
import com.obnetix.sdk.main.domain.entity.Mapper
import com.obnetix.sdk.main.feature.mutation.domain.dto.BankingTrxResponse
import com.obnetix.sdk.main.feature.mutation.presentation.dto.BankingTrxResponseUI
import com.obnetix.sdk.main.presentation.extension.formatToCurrency

import java.util.Locale

import org.joda.time.format.DateTimeFormat

import org.joda.time.DateTime

class BankingTrxResponseMapper: Mapper<BankingTrxResponse, BankingTrxResponseUI.Content>() {

    override fun map(dataModel: BankingTrxResponse): BankingTrxResponseUI.Content {
        // Only the exact string "DEBIT" counts as outgoing. Any other value, including a
        // differently cased one, takes the incoming branch, and the same test below sets sign and
        // colour.
        val drawable = if (dataModel.type == "DEBIT") {
            R.drawable.ic_transfer_out_banking
        } else {
            R.drawable.ic_transfer_in_banking
        }
        val date = DateTime(dataModel.date)
        // Day and date in Indonesian, e.g. for the transaction list header
        val formattedDate =
            date.toString(DateTimeFormat.forPattern("EEEE, dd MMM yyyy").withLocale(Locale("id")))
        val currencyAmount = dataModel.amount.toString().formatToCurrency()
        // The sign is put before the formatted text, so a DEBIT row shows "-" followed by whatever
        // formatToCurrency returns for the amount's string form.
        val amount = if (dataModel.type == "DEBIT") {
            "-$currencyAmount"
        } else {
            "+$currencyAmount"
        }
        val textColor = if (dataModel.type == "DEBIT") {
            R.color.colorRed400
        } else {
            R.color.colorGreen10
        }
        val ordinalDate = dataModel.date
        val note = dataModel.notes
        val category = dataModel.category
        // Holds four strings in fixed order: id, date as yyyy-MM-dd in the default zone, raw date
        // value, then createdAt. Reordering changes what each index holds.
        val details = listOf(
            dataModel.id,
            DateTime(dataModel.date).toString("yyyy-MM-dd"),
            dataModel.date.toString(),
            dataModel.createdAt
        )
        // Carries the raw type, not a derived status.
        val trxStatus = dataModel.type

        return BankingTrxResponseUI.Content(drawable, formattedDate, ordinalDate, amount, textColor, note, category, details, trxStatus)
    }
}
