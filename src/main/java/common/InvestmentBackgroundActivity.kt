package common

import android.os.Bundle
import android.widget.Toast
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.viewModelScope
import app.payment.InvestmentBackgroundModel
import id.melsano.R
import id.melsano.core.base.BaseActivity
import id.melsano.ui.completingdatav3.investmentbackground.AllFieldsValid
import id.melsano.ui.completingdatav3.investmentbackground.CompletionFailureListener
import id.melsano.ui.completingdatav3.investmentbackground.CompletionSuccessListener
import id.melsano.ui.completingdatav3.investmentbackground.IncomeSourceFilled
import id.melsano.ui.completingdatav3.investmentbackground.IncomeYearlyFilled
import id.melsano.ui.completingdatav3.investmentbackground.InvestmentBackgroundViewModel
import id.melsano.ui.completingdatav3.investmentbackground.ObjectiveFilled
import id.melsano.ui.completingdatav3.investmentbackground.SubmitButtonEnabler
import id.melsano.ui.completingdatav3.investmentbackground.submitInvestmentBackground
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The financial section's investment background form (written from the callers in
 * id/melsano/ui/completingdatav3/investmentbackground): income source, yearly income and objective,
 * each picked from a drop-down; the submit button is enabled once all three are filled, and a sent
 * form ends the screen with RESULT_OK (CompletionSuccessListener), a refusal shows its message.
 */
class InvestmentBackgroundActivity : BaseActivity(R.layout.activity_investment_background) {

    val viewModel: InvestmentBackgroundViewModel by viewModel()
    lateinit var binding: InvestmentBackgroundBinding
    var selectedIncomeSource: DropdownOption? = null
    var selectedIncomeYearly: DropdownOption? = null
    var selectedObjective: DropdownOption? = null

    override fun setupViews(savedInstanceState: Bundle?) {
        binding = InvestmentBackgroundBinding.bind(findViewById(android.R.id.content))
        with(binding) {
            val validate = {
                SubmitButtonEnabler(this)(AllFieldsValid(
                    IncomeSourceFilled(FieldState(etIncomeSource.text.toString())),
                    ObjectiveFilled(FieldState(etInvesmentObjectives.text.toString())),
                    IncomeYearlyFilled(FieldState(etIncomeYearly.text.toString()))
                ))
            }
            listOf(etIncomeSource, etIncomeYearly, etInvesmentObjectives).forEach { it.doAfterTextChanged { validate() } }
            submitButton.setOnClickListener {
                val model = InvestmentBackgroundModel(
                    selectedIncomeSource?.id?.toInt(), selectedIncomeYearly?.id?.toInt(), selectedObjective?.id?.toInt()
                )
                viewModel.investmentBackground = model
                viewModel.viewModelScope.launch { viewModel.submitInvestmentBackground(model) }
            }
        }
        observe(viewModel.submitSuccess, CompletionSuccessListener(this))
        observe(viewModel.errorMessage) {
            CompletionFailureListener(it)
            Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
        }
    }
}
