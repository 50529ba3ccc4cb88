// The loan compare screen's views (activity_loan_detail_compare), looked up once by their ids.
package app

import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import id.melsano.R

/**
 * The constructor is private, so inflate is the only way to build this binding, and every field
 * comes from the activity_loan_detail_compare layout. The class does not implement ViewBinding and
 * exposes root as a property, so it cannot be the VB of BaseActivity or BaseBindingActivity.
 */
class ActivityLoanDetailCompareBinding private constructor(val root: View) {
    /**
     * Each of the 63 fields is looked up once, in declaration order, while the constructor runs,
     * and is fixed after that. The views ending in 1 belong to the first loan; the same sixteen
     * views repeat with the suffixes 2 and 3 for the second and third loans, with matching id
     * suffixes.
     */
    val tvBorrowerName1: TextView = root.findViewById(R.id.tv_borrower_name1)
    val ivBorrowerType1: ImageView = root.findViewById(R.id.iv_borrower_type1)
    val ivLoanGrade1: ImageView = root.findViewById(R.id.iv_loan_grade1)
    val tvRate1: TextView = root.findViewById(R.id.tv_rate1)
    val textViewDetail1: TextView = root.findViewById(R.id.text_view_detail1)
    val tvLoanAmount1: TextView = root.findViewById(R.id.tv_loan_amount1)
    val tvProductType1: TextView = root.findViewById(R.id.tv_product_type1)
    val tvIndustry1: TextView = root.findViewById(R.id.tv_industry1)
    val tvDueDate1: TextView = root.findViewById(R.id.tv_due_date1)
    val tvTenor1: TextView = root.findViewById(R.id.tv_tenor1)
    val tvPaymentType1: TextView = root.findViewById(R.id.tv_payment_type1)
    val ivClose1: ImageView = root.findViewById(R.id.iv_close1)
    /**
     * This class sets no visibility, so the screen that uses it decides which of selectedLoan1 and
     * emptyLoan1 is shown. The same holds for the pairs ending in 2 and 3.
     */
    val selectedLoan1: LinearLayout = root.findViewById(R.id.selected_loan1)
    val emptyLoan1: TextView = root.findViewById(R.id.empty_loan1)
    val loan1Check: Button = root.findViewById(R.id.loan1_check)
    val loan1Background: LinearLayout = root.findViewById(R.id.loan1_background)
    val tvBorrowerName2: TextView = root.findViewById(R.id.tv_borrower_name2)
    val ivBorrowerType2: ImageView = root.findViewById(R.id.iv_borrower_type2)
    val ivLoanGrade2: ImageView = root.findViewById(R.id.iv_loan_grade2)
    val tvRate2: TextView = root.findViewById(R.id.tv_rate2)
    val textViewDetail2: TextView = root.findViewById(R.id.text_view_detail2)
    val tvLoanAmount2: TextView = root.findViewById(R.id.tv_loan_amount2)
    val tvProductType2: TextView = root.findViewById(R.id.tv_product_type2)
    val tvIndustry2: TextView = root.findViewById(R.id.tv_industry2)
    val tvDueDate2: TextView = root.findViewById(R.id.tv_due_date2)
    val tvTenor2: TextView = root.findViewById(R.id.tv_tenor2)
    val tvPaymentType2: TextView = root.findViewById(R.id.tv_payment_type2)
    val ivClose2: ImageView = root.findViewById(R.id.iv_close2)
    val selectedLoan2: LinearLayout = root.findViewById(R.id.selected_loan2)
    val emptyLoan2: TextView = root.findViewById(R.id.empty_loan2)
    val loan2Check: Button = root.findViewById(R.id.loan2_check)
    val loan2Background: LinearLayout = root.findViewById(R.id.loan2_background)
    val tvBorrowerName3: TextView = root.findViewById(R.id.tv_borrower_name3)
    val ivBorrowerType3: ImageView = root.findViewById(R.id.iv_borrower_type3)
    val ivLoanGrade3: ImageView = root.findViewById(R.id.iv_loan_grade3)
    val tvRate3: TextView = root.findViewById(R.id.tv_rate3)
    val textViewDetail3: TextView = root.findViewById(R.id.text_view_detail3)
    val tvLoanAmount3: TextView = root.findViewById(R.id.tv_loan_amount3)
    val tvProductType3: TextView = root.findViewById(R.id.tv_product_type3)
    val tvIndustry3: TextView = root.findViewById(R.id.tv_industry3)
    val tvDueDate3: TextView = root.findViewById(R.id.tv_due_date3)
    val tvTenor3: TextView = root.findViewById(R.id.tv_tenor3)
    val tvPaymentType3: TextView = root.findViewById(R.id.tv_payment_type3)
    val ivClose3: ImageView = root.findViewById(R.id.iv_close3)
    val selectedLoan3: LinearLayout = root.findViewById(R.id.selected_loan3)
    val emptyLoan3: TextView = root.findViewById(R.id.empty_loan3)
    val loan3Check: Button = root.findViewById(R.id.loan3_check)
    val loan3Background: LinearLayout = root.findViewById(R.id.loan3_background)
    /**
     * The profit, lsf, tax and profitNett views are numbered 0 to 2, while the loan views above
     * are numbered 1 to 3. Each field's number matches its id's, so code that pairs them by
     * position has to allow for the offset of one.
     */
    val profit0: TextView = root.findViewById(R.id.profit0)
    val lsf0: TextView = root.findViewById(R.id.lsf0)
    val tax0: TextView = root.findViewById(R.id.tax0)
    val profitNett0: TextView = root.findViewById(R.id.profit_nett0)
    val profit1: TextView = root.findViewById(R.id.profit1)
    val lsf1: TextView = root.findViewById(R.id.lsf1)
    val tax1: TextView = root.findViewById(R.id.tax1)
    val profitNett1: TextView = root.findViewById(R.id.profit_nett1)
    val profit2: TextView = root.findViewById(R.id.profit2)
    val lsf2: TextView = root.findViewById(R.id.lsf2)
    val tax2: TextView = root.findViewById(R.id.tax2)
    val profitNett2: TextView = root.findViewById(R.id.profit_nett2)
    /**
     * The funding amount field, the error text and the submit button occur once for the whole
     * screen, not once per loan.
     */
    val etFundingAmount: EditText = root.findViewById(R.id.et_funding_amount)
    val tvError: TextView = root.findViewById(R.id.tv_error)
    val submitButton: Button = root.findViewById(R.id.submit_button)

    companion object {
        // The layout is inflated without a parent and not attached, so the caller has to set root
        // as content itself.
        fun inflate(inflater: LayoutInflater): ActivityLoanDetailCompareBinding =
            ActivityLoanDetailCompareBinding(inflater.inflate(R.layout.activity_loan_detail_compare, null, false))
    }
}
