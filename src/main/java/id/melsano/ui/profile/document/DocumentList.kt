package id.melsano.ui.profile.document

import android.view.View
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import id.melsano.R
import id.melsano.core.utils.GeneralRecyclerViewAdapter
import id.melsano.model.response.LenderDocument

/** A document is the same entry when its link is. */
fun recyclerViewHelper() = object : DiffUtil.ItemCallback<LenderDocument>() {
    override fun areItemsTheSame(oldItem: LenderDocument, newItem: LenderDocument) = oldItem.url == newItem.url
    override fun areContentsTheSame(oldItem: LenderDocument, newItem: LenderDocument) = oldItem == newItem
}

/** One row: the document's title (its type when it has none), date, signing status and whether it is new. */
class DocumentItemBinder(activity: DocumentActivity) : (LenderDocument, View, Int) -> Unit {
    override fun invoke(document: LenderDocument, view: View, position: Int) {
        view.findViewById<TextView>(R.id.tv_document_title).text = document.documentTitle.ifEmpty { document.type }
        view.findViewById<TextView>(R.id.tv_document_date).text = document.date
        view.findViewById<TextView>(R.id.tv_document_status).text = document.status
        view.findViewById<View>(R.id.tv_document_new).visibility = if (document.isNew) View.VISIBLE else View.GONE
    }
}

/** The loaded documents replace the loading state. */
class DocumentsObserver(private val activity: DocumentActivity) : Observer<List<LenderDocument>> {
    override fun onChanged(documents: List<LenderDocument>) {
        @Suppress("UNCHECKED_CAST")
        (activity.findViewById<RecyclerView>(R.id.rv_document).adapter as GeneralRecyclerViewAdapter<LenderDocument>).setData(documents)
        activity.findViewById<ViewFlipper>(R.id.view_flipper_content).displayedChild = 0
    }
}

/** A lender without documents sees the empty state. */
class DocumentStatusObserver(private val activity: DocumentActivity) : Observer<Boolean> {
    override fun onChanged(empty: Boolean) {
        activity.findViewById<ViewFlipper>(R.id.view_flipper_content).displayedChild = if (empty) 2 else 0
    }
}
