/*
 * Binds an archived document row. Either the status label or the formatted date shows, depending
 * on whether the status equals the unsigned string, and the title is always the fixed archive
 * resource whatever the item holds.
 */
package o

import android.view.View
import id.melsano.model.response.LenderDocument

class ArchivedDocumentBinder(
    private val context: DocumentActivity
) : (LenderDocument, ItemDocumentBinding, Int) -> Unit {
    override fun invoke(item: LenderDocument, binding: ItemDocumentBinding, position: Int) {
        binding.apply {
            // Unsigned rows show the status label and the raw send date. Every other status shows
            // the formatted date instead.
            tvDocumentStatus.visibility = if (item.status == "Belum ditandatangani") View.VISIBLE else View.GONE
            tvDate.visibility = if (item.status != "Belum ditandatangani") View.VISIBLE else View.GONE
            val dateText = context.getString(R.string.date_time_format, item.date)
            tvDate.text = dateText
            val documentTitle = context.getString(R.string.pmp_withdrawal_statement_archive_title)
            tvDocumentTitle.text = documentTitle
            tvPmpSendDate.visibility = if (item.status == "Belum ditandatangani") View.VISIBLE else View.GONE
            tvPmpSendDate.text = item.date
        }
    }
}
