// The loan compare list's views (activity_loan_compare), looked up once by their ids.
package id.melsano.ui.marketplace.loan.compare

import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import id.melsano.R

/**
 * Only inflate creates it, and every view is looked up once from root at construction.
 */
class LoanCompareBinding private constructor(val root: View) {
    val rvLoanList: RecyclerView = root.findViewById(R.id.rv_loan_list)
    val layoutCompare: LinearLayout = root.findViewById(R.id.layout_compare)
    val btnCompare: Button = root.findViewById(R.id.btn_compare)
    /**
     * Each slot N (1 to 3) has an empty-loan placeholder, a selected-loan card, a close button, a
     * user image, a name, a grade image and an interest text. LoanCompareActivity wires close
     * buttons 1 to 3 to slots 0 to 2.
     */
    val emptyLoan1: TextView = root.findViewById(R.id.empty_loan1)
    val selectedLoan1: LinearLayout = root.findViewById(R.id.selected_loan1)
    val ivClose1: ImageView = root.findViewById(R.id.iv_close1)
    val ivUser1: ImageView = root.findViewById(R.id.iv_user1)
    val tvUserName1: TextView = root.findViewById(R.id.tv_user_name1)
    val ivLoanGrade1: ImageView = root.findViewById(R.id.iv_loan_grade1)
    val tvInterest1: TextView = root.findViewById(R.id.tv_interest1)
    val emptyLoan2: TextView = root.findViewById(R.id.empty_loan2)
    val selectedLoan2: LinearLayout = root.findViewById(R.id.selected_loan2)
    val ivClose2: ImageView = root.findViewById(R.id.iv_close2)
    val ivUser2: ImageView = root.findViewById(R.id.iv_user2)
    val tvUserName2: TextView = root.findViewById(R.id.tv_user_name2)
    val ivLoanGrade2: ImageView = root.findViewById(R.id.iv_loan_grade2)
    val tvInterest2: TextView = root.findViewById(R.id.tv_interest2)
    val emptyLoan3: TextView = root.findViewById(R.id.empty_loan3)
    val selectedLoan3: LinearLayout = root.findViewById(R.id.selected_loan3)
    val ivClose3: ImageView = root.findViewById(R.id.iv_close3)
    val ivUser3: ImageView = root.findViewById(R.id.iv_user3)
    val tvUserName3: TextView = root.findViewById(R.id.tv_user_name3)
    val ivLoanGrade3: ImageView = root.findViewById(R.id.iv_loan_grade3)
    val tvInterest3: TextView = root.findViewById(R.id.tv_interest3)

    companion object {
        // Inflated with no parent and not attached. The caller then passes root to setContentView,
        // as LoanCompareActivity.setupView does.
        fun inflate(inflater: LayoutInflater): LoanCompareBinding =
            LoanCompareBinding(inflater.inflate(R.layout.activity_loan_compare, null, false))
    }
}
