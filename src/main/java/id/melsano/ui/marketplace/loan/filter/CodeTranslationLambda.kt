/*
 * Builds a lookup from the localized filter labels of a BottomSheetFilter to the short codes they
 * stand for, covering rating grades and product kinds. Each call reads the strings from the
 * fragment again, so the map follows its current resources.
 */
package id.melsano.ui.marketplace.loan.filter

import java.util.HashMap

import common.BottomSheetFilter
import id.melsano.R

class CodeTranslationLambda(private val fragment: BottomSheetFilter) : () -> HashMap<String, String> {
    /**
     * Several labels share one code, as the three A ratings all give "A". If two resources resolve
     * to the same text, hashMapOf keeps only the later pair and the earlier code is lost.
     */
    override fun invoke(): HashMap<String, String> = hashMapOf(
        fragment.getString(R.string.rating_a_plus) to "A+",
        fragment.getString(R.string.rating_b) to "B",
        fragment.getString(R.string.rating_c_minus) to "C-",
        fragment.getString(R.string.rating_a) to "A",
        fragment.getString(R.string.rating_c_plus) to "C",
        fragment.getString(R.string.invoice_financing) to "IF",
        fragment.getString(R.string.account_payable) to "AP",
        fragment.getString(R.string.borrower_financing) to "BF",
        fragment.getString(R.string.working_capital_loan) to "WCTL",
        fragment.getString(R.string.property_installment) to "PI",
        fragment.getString(R.string.rating_dd_a) to "A",
        fragment.getString(R.string.rating_dd_c_plus) to "C",
        fragment.getString(R.string.rating_dd_b) to "B",
        fragment.getString(R.string.rating_dd_d) to "D",
        fragment.getString(R.string.rating_olap_a) to "A",
        fragment.getString(R.string.rating_olap_c) to "C",
        fragment.getString(R.string.rating_olap_d) to "D",
        fragment.getString(R.string.rating_olap_b) to "B"
    )
}
