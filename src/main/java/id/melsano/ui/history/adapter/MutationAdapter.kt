/*
 * Turns a list of balance history mutations into one RecyclerView list: a date header row comes
 * before each run of entries that share a formatted date. updateMutations builds this mixed list,
 * diffs it against the rows shown now through the injected DiffCallback, and sends the changes to
 * the adapter. getItemViewType tells the two row kinds apart by their runtime type.
 * onCreateViewHolder and onBindViewHolder then build and fill a header or a mutation row. The bind
 * step chooses the title, icon, amount sign, colours and note visibility by comparing the category
 * and note text with localized string resources.
 */
package id.melsano.ui.history.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import id.melsano.R
import id.melsano.core.utils.DiffCallback
import id.melsano.core.utils.convertDate
import id.melsano.core.utils.getColorCompat
import id.melsano.core.utils.getDrawableCompat
import id.melsano.model.response.HeaderHistoryMutation
import id.melsano.model.response.HistoryMutation
import o.BaseContext
import o.CurrencyFormatter
import o.GestureExclusionViews
import o.HeaderViewHolder
import o.MutationItemBinding
import o.MutationViewHolder
import o.ViewFinder

@StabilityInferred(parameters = 0)
class MutationAdapter(
    private val diffCallback: DiffCallback,
    context: BaseContext
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val context: Context = context
    /**
     * Keeps a copy of the mutations most recently passed in; items is the list of rows actually
     * shown, where HeaderHistoryMutation and HistoryMutation objects are mixed in display order.
     */
    private val historyMutations = mutableListOf<HistoryMutation>()
    private val items = mutableListOf<Any>()

    init {
        // Both lists are still empty here, so this pass yields no rows and items stays empty until
        // a caller supplies data.
        updateMutations(historyMutations)
    }

    enum class HolderType {
        HEADER, CONTENT
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The view type is the enum ordinal, so header rows are 0 and mutation rows are 1.
     */
    override fun getItemViewType(position: Int): Int {
        return if (items[position] is HeaderHistoryMutation) HolderType.HEADER.ordinal else HolderType.CONTENT.ordinal
    }

    /**
     * Headers are added only where the formatted date changes from the previous entry. For
     * example, dates A, A, B give header A, m1, m2, header B, m3, which is five rows. Input that
     * is not grouped by date gets a repeated header for each new run.
     */
    fun updateMutations(historyMutation: List<HistoryMutation>) {
        historyMutations.clear()
        historyMutations.addAll(historyMutation)
        val newItems = mutableListOf<Any>()
        historyMutation.forEachIndexed { index: Int, _: HistoryMutation ->
            if (index == 0 || historyMutations[index].formattedDate != historyMutations[index - 1].formattedDate) {
                newItems.add(HeaderHistoryMutation(historyMutation[index].formattedDate))
            }

            newItems.add(historyMutation[index])
        }

        // The DiffCallback receives the old and the new rows while items still holds the old ones,
        // so the result compares the previous contents with the new ones. The result is dispatched
        // only after items has been replaced, so rebinding reads the new data.
        diffCallback.setList(items, newItems)
        val diffResult = DiffUtil.calculateDiff(diffCallback)
        items.clear()
        items.addAll(newItems)
        diffResult.dispatchUpdatesTo(this)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Both the row kind and the item are read at holder.adapterPosition rather than at the
        // position argument.
        if (getItemViewType(holder.adapterPosition) == HolderType.HEADER.ordinal) {
            val header = items[holder.adapterPosition] as HeaderHistoryMutation
            val headerViewHolder = holder as HeaderViewHolder
            (headerViewHolder.views.dateHeader as TextView).text = header.date
        } else {
            val mutation = items[holder.adapterPosition] as HistoryMutation
            val holderViewHolder = holder as MutationViewHolder
            val context = holderViewHolder.context
            // The labels are loaded on every bind. The checks below use plain string equality, so
            // category and note values must match this localized text exactly to reach their
            // branch.
            holderViewHolder.loanFunding = context.getString(R.string.home_mutation_loanfunding)
            holderViewHolder.topUp = context.getString(R.string.home_mutation_topup)
            holderViewHolder.fundDishburstment = context.getString(R.string.home_mutation_funddisburstment)
            holderViewHolder.autoWithdraw = context.getString(R.string.home_mutation_autowithdrawaltitle)
            holderViewHolder.loanCancelation = context.getString(R.string.home_mutation_loancancellation)
            holderViewHolder.loanRepayment = context.getString(R.string.home_mutation_loanrepayment)
            holderViewHolder.approve = context.getString(R.string.global_approved)
            holderViewHolder.rejected = context.getString(R.string.home_mutation_notereject)
            holderViewHolder.pending = "Pending"
            holderViewHolder.fullPayment = context.getString(R.string.home_mutation_notefullpayment)
            holderViewHolder.partialRepayment =
                context.getString(R.string.home_mutation_notepartialrepayment)
            holderViewHolder.withdraw = context.getString(R.string.portfolio_withdrawal)
            val category = mutation.category
            val note = mutation.note
            val amount = mutation.amount
            // Loan funding rows show the mutation's name as the title; every other category shows
            // the category text.
            val mainTitle =
                if (category == holderViewHolder.loanFunding) mutation.name else category

            //title & subtitle
            holderViewHolder.binding.titleText.text = mainTitle
            holderViewHolder.binding.subtitleText.text = mainTitle

            //icon
            val icon: Int = when (category) {
                holderViewHolder.topUp -> R.drawable.ic_history_recent
                holderViewHolder.loanFunding -> R.drawable.ic_l
                holderViewHolder.fundDishburstment, holderViewHolder.autoWithdraw -> R.drawable.ic_na
                holderViewHolder.loanCancelation -> R.drawable.ic_x
                else -> R.drawable.ic_tick
            }
            holderViewHolder.binding.icon.setImageDrawable(context.getDrawableCompat(icon))

            // amount
            var amountText = amount?.let { CurrencyFormatter.format(context, it.toLong()) }
            // Only top-ups get a "+ " prefix, and only approved fund disbursements get a "- "
            // prefix. For example, an approved disbursement shows "- " followed by the formatted
            // amount, while a pending one shows the amount alone.
            amountText = when (category) {
                holderViewHolder.topUp -> {
                    amountText?.let { "+ $it" }
                }

                holderViewHolder.fundDishburstment -> {
                    if (note == holderViewHolder.approve) {
                        amountText?.let { "- $it" }
                    } else {
                        amountText
                    }
                }

                else -> amountText
            }
            holderViewHolder.binding.amountText.text = amountText
            // Loan categories are shown in black, outgoing disbursements and auto withdrawals in
            // red, and anything else, such as top-ups, in green.
            val amountTextColor: Int = when {
                category == holderViewHolder.loanFunding ||
                        category == holderViewHolder.loanCancelation ||
                        category == holderViewHolder.loanRepayment -> {
                    R.color.black
                }

                category == holderViewHolder.fundDishburstment ||
                        category == holderViewHolder.autoWithdraw -> {
                    R.color.red
                }

                else -> {
                    R.color.green
                }
            }
            holderViewHolder.binding.amountText.setTextColor(
                context.getColorCompat(amountTextColor)
            )

            // note
            val isAutoWithdrawal =
                category == holderViewHolder.autoWithdraw || category == holderViewHolder.withdraw

            holderViewHolder.binding.noteText.text = note
            // The note colour depends only on the note text. Pending, full payment and partial
            // repayment share yellow, and unknown notes fall back to black.
            val noteColor: Int = when (note) {
                holderViewHolder.rejected -> {
                    R.color.red_dark
                }

                holderViewHolder.approve -> {
                    R.color.green
                }

                holderViewHolder.pending, holderViewHolder.fullPayment,
                holderViewHolder.partialRepayment -> {
                    R.color.yellow
                }

                else -> {
                    R.color.black
                }
            }
            holderViewHolder.binding.noteText.setTextColor(
                holderViewHolder.binding.noteText.context.getColorCompat(noteColor)
            )
            // For withdrawal rows the flag is true only when the note equals the approved label;
            // for other rows it is true when the note is null or empty.
            if (isAutoWithdrawal) {
                MutationViewHolder.setNoteVisible(holderViewHolder.binding, note == holderViewHolder.approve)
            } else {
                MutationViewHolder.setNoteVisible(holderViewHolder.binding, note == null || note.isEmpty())
            }

            // date
            holderViewHolder.binding.dateText.text = mutation.date.convertDate("yyyy-MM-dd HH:mm:ss")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The header branch inflates the header layout and looks up the date TextView. If
        // tv_header_date is absent, it throws a NullPointerException that names the missing
        // resource.
        return if (getItemViewType(viewType) == HolderType.HEADER.ordinal) {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.component_header_mutation, parent, false)
            val dateView = ViewFinder.findChildViewById(R.id.tv_header_date, view) as TextView?
                ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(R.id.tv_header_date)
                )
            // The root of the header layout is cast to LinearLayout, so that layout must keep a
            // LinearLayout as its root.
            val layout = view as LinearLayout
            HeaderViewHolder(GestureExclusionViews(layout, dateView, 2))
        } else {
            // Mutation rows get the adapter's own context, which the bind step uses to load
            // strings, drawables and colours.
            MutationViewHolder(
                binding = MutationItemBinding.inflate(LayoutInflater.from(parent.context), parent),
                context = context
            )
        }
    }
}
