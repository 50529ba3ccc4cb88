package app.core.feature.calculator

import android.widget.TextView
import androidx.lifecycle.Observer
import id.melsano.R
import id.melsano.ui.calculator.CalculatorActivity
import java.text.NumberFormat
import java.util.Locale

/** Shows each new total in the result line, grouped in thousands, e.g. 1060000 as "Rp 1.060.000". */
class ResultObserver(private val activity: CalculatorActivity) : Observer<Int> {
    override fun onChanged(value: Int) {
        val amount = NumberFormat.getNumberInstance(Locale("in", "ID")).format(value)
        activity.findViewById<TextView>(R.id.tv_result).text = activity.getString(R.string.calculator_result, amount)
    }
}
