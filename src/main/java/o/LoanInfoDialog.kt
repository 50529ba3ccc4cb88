/*
 * Bottom sheet dialog that shows a list of strings in a vertical RecyclerView. During construction
 * it inflates LoanInfoBinding, sets it as content and passes the list to a lazily created
 * LoanInfoContentAdapter, which gets the diff callback, this dialog, its context and the optional
 * string callback.
 */
package o

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import id.melsano.core.utils.DiffCallback
import id.melsano.ui.marketplace.loan.loaninformation.LoanInfoContentAdapter

@StabilityInferred(parameters = 0)
class LoanInfoDialog(
    context: LoanActivity,
    listContent: ArrayList<String>,
    diffCallback: DiffCallback,
    config: ((String) -> Unit)?
) : BottomSheetDialog(context) {
    /**
     * Created on first access, which is the init block below.
     */
    val contentAdapter by lazy {
        LoanInfoContentAdapter(
            diffUtilCallback = diffCallback,
            dialog = this,
            context = context,
            stringConfig = config
        )
    }
    var index: Int = 0
    val items: List<String> = listContent

    init {
        val binding = LoanInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val recyclerView = binding.recyclerView
        recyclerView.adapter = contentAdapter
        recyclerView.layoutManager = LinearLayoutManager(context)
        // items keeps the same list instance that is handed to the adapter here.
        contentAdapter.setData(listContent)
    }

}
