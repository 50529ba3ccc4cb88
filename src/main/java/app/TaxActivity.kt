package app

import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.viewModelScope
import common.FieldState
import common.TaxRequest
import id.melsano.R
import id.melsano.core.base.BaseActivity
import id.melsano.model.response.CheckTaxResponse
import id.melsano.ui.tax.TaxActivityFieldNotEmpty
import id.melsano.ui.tax.TaxActivityFieldValidation3
import id.melsano.ui.tax.TaxActivityFieldValidation4
import id.melsano.ui.tax.TaxActivityObserveData11
import id.melsano.ui.tax.getTaxLender
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The lender tax form that the home's tax card opens (written from its callers in id/melsano/ui/tax
 * and the home's OpenTaxLenderAction): it shows the funding period the home's tax check found, its
 * submit button is enabled while either of its two fields holds text (TaxActivityFieldNotEmpty, TaxActivityFieldValidation3-4),
 * and a request the server takes opens the result screen (TaxActivityObserveData11).
 */
class TaxActivity : BaseActivity(R.layout.activity_tax) {

    /** The form's views that its handlers use. */
    class Binding(val firstField: EditText, val secondField: EditText, val submitButton: Button)

    lateinit var binding: Binding
    val viewModel: TaxViewModel by viewModel()

    override fun setupViews(savedInstanceState: Bundle?) {
        setupToolbar(findViewById<Toolbar>(R.id.app_bar), findViewById(R.id.toolbar_title_big), getString(R.string.tax_title), R.drawable.ic_back_white)
        binding = Binding(findViewById(R.id.et_tax_first), findViewById(R.id.et_tax_second), findViewById(R.id.btn_submit))
        intent.getParcelableExtra<CheckTaxResponse>("TAX_LENDER")?.let {
            findViewById<TextView>(R.id.tv_tax_period).text = getString(R.string.tax_period, it.startDate, it.endDate)
        }
        with(binding) {
            val validate = {
                TaxActivityFieldValidation4(this@TaxActivity)(TaxActivityFieldValidation3(
                    TaxActivityFieldNotEmpty(FieldState(firstField.text.toString())),
                    TaxActivityFieldNotEmpty(FieldState(secondField.text.toString()))
                ))
            }
            validate()
            listOf(firstField, secondField).forEach { it.doAfterTextChanged { validate() } }
            submitButton.setOnClickListener {
                viewModel.viewModelScope.launch { viewModel.getTaxLender(TaxRequest(firstField.text.toString(), secondField.text.toString())) }
            }
        }
        observe(viewModel.successLive, TaxActivityObserveData11(this))
        observe(viewModel.errorState) { Toast.makeText(this, it.message, Toast.LENGTH_SHORT).show() }
    }
}
