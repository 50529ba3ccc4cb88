/*
 * Binds a PMP document row. The status label and raw send date show only for unsigned items;
 * otherwise a formatted date shows, and addendum items use their own date format. The title falls
 * back to a fixed resource when empty, and new items get an animated badge chosen by the app
 * language.
 */
package o

import android.view.View
import id.melsano.core.utils.setSpannableText
import id.melsano.model.response.LenderDocument

class PmpDocumentBinder(
    private val context: DocumentActivity
) : (LenderDocument, ItemDocumentBinding, Int) -> Unit {
    override fun invoke(item: LenderDocument, binding: ItemDocumentBinding, position: Int) {
        binding.apply {
            tvDocumentStatus.visibility = if (item.status == "Belum ditandatangani") View.VISIBLE else View.GONE
            tvDate.visibility = if (item.status != "Belum ditandatangani") View.VISIBLE else View.GONE
            // Addendum items use pmp_addendum_date, and every other type uses date_time_format.
            // Both are filled with item.date.
            val dateText = if (item.type == "Addendum") {
                context.getString(R.string.pmp_addendum_date, item.date)
            } else {
                context.getString(R.string.date_time_format, item.date)
            }
            tvDate.text = dateText
            // An empty documentTitle falls back to the withdrawal statement title.
            val documentTitle = item.documentTitle.takeIf { it.isNotEmpty() } ?: context.getString(R.string.title_document_withdrawal_statement)
            tvDocumentTitle.text = documentTitle
            if (item.isNew) {
                context.preferenceManager.getLanguage().apply {
                    // Language "id" selects new_in_document_id. Any other value gets the default
                    // badge.
                    val newLogo = if (this == "id") R.drawable.new_in_document_id else R.drawable.new_in_document
                    // The badge gets a spacing_normal left margin and a spacing_mnlarge width, and
                    // no images are passed.
                    tvDocumentTitle.setSpannableText(
                        images = listOf(),
                        modifier = AnimationModifier(
                            context = context,
                            drawable = newLogo,
                            marginLeft = context.resources.getDimensionPixelSize(R.dimen.spacing_normal),
                            width = context.resources.getDimensionPixelSize(R.dimen.spacing_mnlarge)
                    ))
                }
            }
            tvPmpSendDate.visibility = if (item.status == "Belum ditandatangani") View.VISIBLE else View.GONE
            tvPmpSendDate.text = item.date
        }
    }
}
