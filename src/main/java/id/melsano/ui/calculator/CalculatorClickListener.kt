/*
 * Handles the three click actions of CalculatorActivity, chosen by the kind number given at
 * construction. Kinds 0 and 1 start GeneralDropDownActivity with a page title and a string list
 * from resources. The picked value comes back to the activity under request code 1 or 2. Kind 2
 * reads the inputs, computes principal plus profit and writes it to the view model's result.
 */
package id.melsano.ui.calculator

import android.content.Intent
import android.view.View
import androidx.core.os.bundleOf
import app.core.common.util.textOf
import app.core.common.util.unformatted
import id.melsano.R
import id.melsano.ui.common.GeneralDropDownActivity

class CalculatorClickListener(
    private val kind: Int,
    private val activity: CalculatorActivity
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                val riskTitle = activity.getString(R.string.select_risk_grade)
                val riskArr = activity.resources.getStringArray(R.array.risk_grade_list)
                val riskList = riskArr.toList()
                val riskBundle = bundleOf("page_title" to riskTitle, "list_data" to riskList)
                // Request code 1 tells CalculatorActivity.onActivityResult to put the answer into
                // the risk grade field.
                activity.startActivityForResult(
                    Intent(
                        activity,
                        GeneralDropDownActivity::class.java
                    ).putExtras(riskBundle),
                    1
                )
            }
            1 -> {
                val tenorTitle = activity.getString(R.string.select_tenor)
                val tenorArr = activity.resources.getStringArray(R.array.tenor_list)
                val tenorList = tenorArr.toList()
                val tenorBundle = bundleOf("page_title" to tenorTitle, "list_data" to tenorList)
                // Request code 2 routes the picked tenor into the tenor field.
                activity.startActivityForResult(
                    Intent(
                        activity,
                        GeneralDropDownActivity::class.java
                    ).putExtras(tenorBundle),
                    2
                )
            }
            2 -> {
                val pokok =
                    activity.findViewById<android.widget.EditText>(R.id.et_nominal).unformatted(activity.getString(R.string.currency_separator))
                        .toDouble()
                val result = activity.viewModel.result
                // Only the first two characters are parsed as the rate, so the text must be at
                // least two characters long and start with a number: "12..." gives 12.0.
                val riskGrade = activity.findViewById<android.widget.EditText>(R.id.et_risk_grade).textOf.substring(0, 2).toDouble()
                val tenor = activity.findViewById<android.widget.EditText>(R.id.et_tenor).textOf.toDouble()
                // Example: principal 1,000,000, tenor 90 and rate 12 give (90/360)·12 = 3, then
                // 3/100·1,000,000 = 30,000.
                val profit = ((tenor / 360) * riskGrade) / 100 * pokok
                // The total is truncated to an Int, so 1,030,000.75 would become 1,030,000.
                result.value = (pokok + profit).toInt()
            }
        }
    }
}
