/*
 * Fills a RecyclerView whose first row is a summary header and whose other rows are loan entries.
 * getItemViewType gives the header type to position 0 only. onCreateViewHolder inflates the
 * matching layout, checks that each required child exists, and wraps the children in a LoanHolder
 * or SummaryHolder. onBindViewHolder applies the same position rule to cast the holder, then fills
 * its views from the entry in items at that position. Callers must put a BulletSummaryModel at
 * index 0 and BulletPaymentLoanModel entries after it, because a row whose entry has the wrong
 * type is not bound.
 */
package o

import app.ContainerLayout

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import id.melsano.R
import id.melsano.core.utils.DiffCallback
import id.melsano.core.utils.getColorCompat
import id.melsano.core.utils.getColorDueDate
import id.melsano.core.utils.getDrawableCompat
import id.melsano.core.utils.isNumberOnly
import kotlin.math.abs

class BulletAdapter(
    val diffCallback: DiffCallback
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds the row models of both kinds, and index 0 is always treated as the header. Nothing
     * here sends change notifications, so callers must notify the adapter after editing this list.
     */
    val items = arrayListOf<Any>()

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Uses the holder's own adapter position, not the position parameter, both to pick the row
        // type and to index items.
        val adapterPosition = holder.adapterPosition
        // This is true for every position except 0.
        val viewType = getItemViewType(adapterPosition) == TYPE_ITEM
        if (viewType) {
            val mHolder = holder as LoanHolder
            // If the entry has the wrong type, the recycled views keep whatever text and colours
            // they showed before.
            if (items[adapterPosition] is BulletPaymentLoanModel) {
                val item = items[adapterPosition] as BulletPaymentLoanModel
                val loanViews = mHolder.views
                // The loan label is formatted with the row position, and the header takes position
                // 0, so the first loan shows 1, the second 2, and so on.
                val context = mHolder.context
                (loanViews.tvLoan as TextView).text = context.getString(2132019553, adapterPosition.toString())
                (loanViews.tvTotalLoan as TextView).text = CurrencyFormatter.format(context, item.amount)
                (loanViews.tvDueDate as TextView).text =
                    StringBuilder().append(item.dueDate).append(context.getString(2132021643)).toString()
                loanViews.tvRiskGrade.text = item.riskGrade

                // A null dueDays is read as "0".
                val dueDays = item.dueDays ?: "0"
                // A value that is not purely numeric is also read as 0 before the colour is
                // chosen, so "abc" gives 0 and "5" gives 5.
                val colorDueDate = context.getColorCompat(
                    getColorDueDate(
                        if (dueDays.isNumberOnly()) dueDays.toInt() else 0
                    )
                )
                loanViews.tvDueDateLeft.setTextColor(colorDueDate)

                // This repeats the parsing above for the label text and must stay in step with it,
                // so the colour and the text describe the same number.
                val totalDueDate =
                    if ((item.dueDays ?: "0").isNumberOnly()) (item.dueDays ?: "0").toInt() else 0
                // Zero has its own string. Negative and positive values get different strings,
                // both filled with the absolute value, so -3 shows "3" in the negative-case string
                // and 4 shows "4" in the other.
                loanViews.tvDueDateLeft.text = when {
                    totalDueDate == 0 -> context.getString(2132018481)
                    totalDueDate < 0 -> context.getString(2132019548, abs(totalDueDate).toString())
                    else -> context.getString(2132019561, abs(totalDueDate).toString())
                }

                (loanViews.tvPayor as TextView).text = item.payor

                val riskGradeIcon = item.riskGradeIcon
                val ivRiskGrade = loanViews.ivRiskGrade as ImageView
                // Loads the image named by riskGradeIcon into the risk-grade view.
                ImageUtils.loadImage(ivRiskGrade, riskGradeIcon, context)

                val tvStatus = loanViews.tvStatus as TextView
                // The comparison ignores case, so "NotPastDue" matches too. Any other value takes
                // the second text, colour and background.
                if (item.status.equals("notpastdue", true)) {
                    tvStatus.text = context.getString(2132019555)
                    tvStatus.setTextColor(
                        context.getColorCompat(
                            2131100562
                        )
                    )
                    tvStatus.background = context.getDrawableCompat(
                        2131235417
                    )
                } else {
                    tvStatus.text = context.getString(2132019552)
                    tvStatus.setTextColor(
                        context.getColorCompat(2131099851)
                    )
                    tvStatus.background = context.getDrawableCompat(
                        2131235408
                    )
                }
            }
        } else {
            // onCreateViewHolder builds a SummaryHolder only for the header type, which
            // getItemViewType returns only for position 0, so this cast depends on both methods
            // keeping that rule.
            val mHolder = holder as SummaryHolder
            if (items[adapterPosition] is BulletSummaryModel) {
                val item = items[adapterPosition] as BulletSummaryModel
                val summaryViews = mHolder.views
                val context = mHolder.context
                // Amounts are formatted by CurrencyFormatter. The three counts all use one string
                // resource, with the count passed as text.
                summaryViews.tvBulletLateLoan.text =
                    CurrencyFormatter.format(context, item.bulletLateLoanAmount)
                summaryViews.tvBulletLoanNotPaidDue.text =
                    context.getString(2132019587, item.bulletLoanNotPaidDueCount.toString())
                summaryViews.tvBulletPayment.text =
                    CurrencyFormatter.format(context, item.bulletPaymentAmount)
                summaryViews.tvTotalLateLoan.text =
                    context.getString(2132019587, item.totalLateLoanCount.toString())
                summaryViews.tvTotalLoanBulletPayment.text =
                    CurrencyFormatter.format(context, item.totalLoanBulletPaymentAmount)
                summaryViews.tvTotalLoanNotPaidDue.text = context.getString(
                    2132019587,
                    item.totalLoanNotPaidDueCount.toString()
                )
            }
        }
    }

    /**
     * Every view type except TYPE_HEADER gets the loan layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType != TYPE_HEADER) {
            // attachToRoot is false because the RecyclerView attaches the row itself.
            val view = LayoutInflater.from(parent.context).inflate(2131558882, parent, false)
            // Each lookup throws a NullPointerException carrying the resource name of the missing
            // ID, so a broken layout fails here and not later during bind.
            val ivRiskGrade = ViewFinder.findChildViewById(R.id.iv_risk_grade, view) as ImageView?
                ?: throw missingView(view, R.id.iv_risk_grade)
            val textDueDate = ViewFinder.findChildViewById(R.id.text_due_date, view) as TextView?
                ?: throw missingView(view, R.id.text_due_date)
            // The result is not kept, but the lookup still makes this child mandatory in the
            // layout.
            ViewFinder.findChildViewById(R.id.text_payor, view) as TextView?
                ?: throw missingView(view, R.id.text_payor)
            ViewFinder.findChildViewById(R.id.text_risk_grade, view) as TextView?
                ?: throw missingView(view, R.id.text_risk_grade)
            ViewFinder.findChildViewById(R.id.text_total_loan, view) as TextView?
                ?: throw missingView(view, R.id.text_total_loan)
            val tvDueDate = ViewFinder.findChildViewById(R.id.tv_due_date, view) as TextView?
                ?: throw missingView(view, R.id.tv_due_date)
            val tvDueDateLeft = ViewFinder.findChildViewById(R.id.tv_due_date_left, view) as TextView?
                ?: throw missingView(view, R.id.tv_due_date_left)
            val tvLoan = ViewFinder.findChildViewById(R.id.tv_loan, view) as TextView?
                ?: throw missingView(view, R.id.tv_loan)
            val tvPayor = ViewFinder.findChildViewById(R.id.tv_payor, view) as TextView?
                ?: throw missingView(view, R.id.tv_payor)
            val tvRiskGrade = ViewFinder.findChildViewById(R.id.tv_risk_grade, view) as TextView?
                ?: throw missingView(view, R.id.tv_risk_grade)
            val tvStatus = ViewFinder.findChildViewById(R.id.tv_status, view) as TextView?
                ?: throw missingView(view, R.id.tv_status)
            val tvTotalLoan = ViewFinder.findChildViewById(R.id.tv_total_loan, view) as TextView?
                ?: throw missingView(view, R.id.tv_total_loan)
            // The inflated root must be a ContainerLayout, or this cast throws.
            val loanViews = LoanViews(
                view as ContainerLayout, ivRiskGrade, textDueDate, tvDueDate, tvDueDateLeft,
                tvLoan, tvPayor, tvRiskGrade, tvStatus, tvTotalLoan
            )
            // The holder keeps the parent's context for the string, colour and drawable lookups
            // made during bind.
            LoanHolder(loanViews, parent.context)
        } else {
            val view = LayoutInflater.from(parent.context).inflate(2131558883, parent, false)
            // The header layout must contain a ContainerLayout with this ID. It is passed into
            // SummaryViews next to the root.
            val layoutHeader = ViewFinder.findChildViewById(R.id.layout_header, view) as ContainerLayout?
                ?: throw missingView(view, R.id.layout_header)
            // The unstored lookups from here on only check that these children are present.
            ViewFinder.findChildViewById(R.id.separator, view)
                ?: throw missingView(view, R.id.separator)
            ViewFinder.findChildViewById(R.id.text_bullet_late_loan, view) as TextView?
                ?: throw missingView(view, R.id.text_bullet_late_loan)
            ViewFinder.findChildViewById(R.id.text_bullet_loan_not_paid_due, view) as TextView?
                ?: throw missingView(view, R.id.text_bullet_loan_not_paid_due)
            ViewFinder.findChildViewById(R.id.text_bullet_payment, view) as TextView?
                ?: throw missingView(view, R.id.text_bullet_payment)
            ViewFinder.findChildViewById(R.id.text_loan_list, view) as TextView?
                ?: throw missingView(view, R.id.text_loan_list)
            val tvBulletLateLoan = ViewFinder.findChildViewById(R.id.tv_bullet_late_loan, view) as TextView?
                ?: throw missingView(view, R.id.tv_bullet_late_loan)
            val tvBulletLoanNotPaidDue =
                ViewFinder.findChildViewById(R.id.tv_bullet_loan_not_paid_due, view) as TextView?
                    ?: throw missingView(view, R.id.tv_bullet_loan_not_paid_due)
            val tvBulletPayment = ViewFinder.findChildViewById(R.id.tv_bullet_payment, view) as TextView?
                ?: throw missingView(view, R.id.tv_bullet_payment)
            val tvTotalLateLoan = ViewFinder.findChildViewById(R.id.tv_total_late_loan, view) as TextView?
                ?: throw missingView(view, R.id.tv_total_late_loan)
            val tvTotalLoanBulletPayment =
                ViewFinder.findChildViewById(R.id.tv_total_loan_bullet_payment, view) as TextView?
                    ?: throw missingView(view, R.id.tv_total_loan_bullet_payment)
            val tvTotalLoanNotPaidDue =
                ViewFinder.findChildViewById(R.id.tv_total_loan_not_paid_due, view) as TextView?
                    ?: throw missingView(view, R.id.tv_total_loan_not_paid_due)
            // The root is cast to ContainerLayout, so a header layout with any other root type
            // throws a ClassCastException.
            val summaryViews = SummaryViews(
                tvBulletLateLoan, tvBulletLoanNotPaidDue, tvBulletPayment, tvTotalLateLoan,
                tvTotalLoanBulletPayment, tvTotalLoanNotPaidDue, view as ContainerLayout, layoutHeader
            )
            SummaryHolder(summaryViews, parent.context)
        }
    }

    // Error raised when a required child view is absent from the inflated layout.
    private fun missingView(view: View, id: Int) =
        NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

    /**
     * An empty list never reaches this method. A single-entry list has only the header row.
     */
    override fun getItemViewType(position: Int) =
        if (position == 0) TYPE_HEADER else TYPE_ITEM

    /**
     * Pairs the looked-up views with the creating context, so binding needs no further view
     * searches.
     */
    inner class LoanHolder(val views: LoanViews, val context: Context) :
        RecyclerView.ViewHolder(views.root)

    inner class SummaryHolder(val views: SummaryViews, val context: Context) :
        RecyclerView.ViewHolder(views.root)

    companion object {
        /**
         * This value goes out from getItemViewType and comes back as the viewType argument of
         * onCreateViewHolder.
         */
        private const val TYPE_HEADER = 0
        private const val TYPE_ITEM = 1
    }
}
