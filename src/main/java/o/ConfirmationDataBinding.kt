/*
 * Finds the confirmation screen's views once, at construction, from the given root. Each property
 * is non-null, so a missing id makes construction fail instead of failing at a later use.
 */
package o

import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import id.melsano.openingaccount.R

/** The account-opening confirmation's views (activity_opening_account_confirmation) its handlers set. */
class ConfirmationDataBinding(root: View) {
    /**
     * Personal section: the tappable header, its arrow, the content folded under it, then the
     * values shown there.
     */
    val personalHeader: View = root.findViewById(R.id.personal_header)
    val personalArrow: ImageView = root.findViewById(R.id.personal_arrow)
    val personalInformationData: View = root.findViewById(R.id.personal_information_data)
    val fullNameText: TextView = root.findViewById(R.id.full_name_text)
    val addressText: TextView = root.findViewById(R.id.address_text)
    val provinceText: TextView = root.findViewById(R.id.province_text)
    val cityText: TextView = root.findViewById(R.id.city_text)
    val zipCodeText: TextView = root.findViewById(R.id.zip_code_text)
    val selfieImage: ImageView = root.findViewById(R.id.selfie_image)
    /**
     * Job section, laid out the same way: header, arrow, folding content and its three values.
     */
    val jobHeader: View = root.findViewById(R.id.job_header)
    val jobArrow: ImageView = root.findViewById(R.id.job_arrow)
    val jobInformationData: View = root.findViewById(R.id.job_information_data)
    val occupationText: TextView = root.findViewById(R.id.occupation_text)
    val employerText: TextView = root.findViewById(R.id.employer_text)
    val incomeText: TextView = root.findViewById(R.id.income_text)
    /**
     * Financial section: the same header, arrow and content, with four values.
     */
    val financialHeader: View = root.findViewById(R.id.financial_header)
    val financialArrow: ImageView = root.findViewById(R.id.financial_arrow)
    val financialInformationData: View = root.findViewById(R.id.financial_information_data)
    val financialDataText: TextView = root.findViewById(R.id.financial_data_text)
    val monthlyIncomeText: TextView = root.findViewById(R.id.monthly_income_text)
    val totalAssetText: TextView = root.findViewById(R.id.total_asset_text)
    val sourceOfFundText: TextView = root.findViewById(R.id.source_of_fund_text)
    /**
     * The address block and the two confirmation rows; each row is the tap target, and its check
     * box shows the state.
     */
    val addressSection: View = root.findViewById(R.id.address_section)
    val sameAddressRow: View = root.findViewById(R.id.same_address_row)
    val sameAddressCheckBox: CheckBox = root.findViewById(R.id.same_address_check_box)
    val secondaryRow: View = root.findViewById(R.id.secondary_row)
    val secondaryCheckBox: CheckBox = root.findViewById(R.id.secondary_check_box)
    /**
     * Enabled and disabled by the activity's loading observer.
     */
    val submitButton: Button = root.findViewById(R.id.submit_button)
}
