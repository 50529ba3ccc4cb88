/*
 * Runs a profit simulation screen: the user enters a nominal amount, picks a risk grade and a
 * tenor from drop-down screens, and presses calculate. Clicks go to CalculatorClickListener
 * instances, which start the pickers or write the computed total into the view model's result.
 * ResultObserver renders that result. Picker answers return through onActivityResult, and each
 * input change re-checks whether the calculate button may be enabled. Back and reset send the
 * current inputs to EventTracker on GlobalScope.
 */
package id.melsano.ui.calculator

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import id.melsano.core.base.BaseActivity
import app.core.common.EventTracker
import app.core.common.util.addNominalWatcher
import app.core.common.util.rawText
import app.core.common.util.textOf
import app.core.common.util.unformatted
import app.core.feature.calculator.CalculatorViewModel
import app.core.feature.calculator.ResultObserver
import id.melsano.R
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class CalculatorActivity : BaseActivity(R.layout.activity_calculator) {
    /**
     * The view model is resolved from Koin by CalculatorViewModelProvider on first access, with no
     * qualifier or parameters.
     */
    val viewModel: CalculatorViewModel by lazy(CalculatorViewModelProvider(this, null, null))

    override fun initView(savedInstanceState: Bundle?) {
        findViewById<TextView>(R.id.tv_result).text = getString(R.string.calculator_result, "0")

        // The integer passed to each listener selects its action: 0 opens the risk grade picker, 1
        // opens the tenor picker and 2 calculates.
        findViewById<android.widget.EditText>(R.id.et_risk_grade).setOnClickListener(CalculatorClickListener(0, this))
        findViewById<android.widget.EditText>(R.id.et_tenor).setOnClickListener(CalculatorClickListener(1, this))
        findViewById<android.widget.Button>(R.id.btn_calculate).setOnClickListener(CalculatorClickListener(2, this))

        observe(viewModel.result, ResultObserver(this))

        // Launched on GlobalScope and not awaited, so setup goes on while the data loads.
        GlobalScope.launch {
            EventTracker.loadInitialData()
        }
    }

    override fun onBackPressed() {
        // An empty field yields the Int 0, while a filled field yields a Double, so nominal is
        // typed as a general number.
        val nominal = if (findViewById<android.widget.EditText>(R.id.et_nominal).rawText.isNotEmpty()) {
            findViewById<android.widget.EditText>(R.id.et_nominal).unformatted(getString(R.string.currency_separator)).toDouble()
        } else 0
        val riskGrade = findViewById<android.widget.EditText>(R.id.et_risk_grade).textOf
        val tenor = findViewById<android.widget.EditText>(R.id.et_tenor).textOf
        // The tracking coroutine is only started here, and super.onBackPressed runs without
        // waiting for it.
        GlobalScope.launch {
            EventTracker.trackBack(
                "enter amount" to nominal,
                "risk grade" to riskGrade,
                "tenor" to tenor
            )
        }
        super.onBackPressed()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_reset -> {
                // Reads the same three inputs as onBackPressed, so the reset event records the
                // values shown before the reset.
                val nominal = if (findViewById<android.widget.EditText>(R.id.et_nominal).rawText.isNotEmpty()) {
                    findViewById<android.widget.EditText>(R.id.et_nominal).unformatted(getString(R.string.currency_separator)).toDouble()
                } else 0
                val riskGrade = findViewById<android.widget.EditText>(R.id.et_risk_grade).textOf
                val tenor = findViewById<android.widget.EditText>(R.id.et_tenor).textOf
                GlobalScope.launch {
                    EventTracker.trackReset(
                        "enter amount" to nominal,
                        "risk grade" to riskGrade,
                        "tenor" to tenor
                    )
                }
                // Only the result is set back to 0. The three input fields keep their text.
                viewModel.result.value = 0
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_calculator, menu)
        return true
    }

    override fun initToolbar(savedInstanceState: Bundle?) {
        setToolbar(
            findViewById<Toolbar>(R.id.app_bar),
            findViewById<Toolbar>(R.id.app_bar).findViewById<TextView>(R.id.toolbar_title_big),
            R.string.simulation_calculator,
            R.drawable.ic_keyboard_arrow_left_24dp
        )

        // Re-evaluates the calculate button on every change the nominal watcher reports.
        findViewById<android.widget.EditText>(R.id.et_nominal).addNominalWatcher(getString(R.string.currency_separator)) {
            updateCalculateButton()
        }
    }

    /**
     * Request codes 1 and 2 match those used by CalculatorClickListener for the risk grade and
     * tenor pickers.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed picker results are ignored. An unknown request code returns before
        // the button is re-checked.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                1 -> findViewById<android.widget.EditText>(R.id.et_risk_grade).setText(data?.getStringExtra("activity_result"))
                2 -> findViewById<android.widget.EditText>(R.id.et_tenor).setText(data?.getStringExtra("activity_result"))
                else -> return
            }

            updateCalculateButton()
        }
    }

    /**
     * Enable calculate button if all EditText field are not empty
     * if one or all of it is empty, disable calculate button
     */
    fun updateCalculateButton(){
        // The nominal field is checked with rawText, while the two picker fields are checked with
        // textOf. All three must be non-empty.
        findViewById<android.widget.Button>(R.id.btn_calculate).isEnabled = findViewById<android.widget.EditText>(R.id.et_nominal).rawText.isNotEmpty() &&
                findViewById<android.widget.EditText>(R.id.et_risk_grade).textOf.isNotEmpty() &&
                findViewById<android.widget.EditText>(R.id.et_tenor).textOf.isNotEmpty()
    }
}
