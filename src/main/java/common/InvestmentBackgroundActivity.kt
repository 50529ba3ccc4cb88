/*
 * Drives a three-field drop-down form. Each field's options come from the view model's state, and
 * a tap opens GeneralDropDownActivity with only the labels. The returned label is matched back to
 * an option and handed to that field's selected-listener. Any text change re-checks that all three
 * fields are filled. Submitting converts the three selected ids to Int, stores the model in the
 * view model and sends it in the view model's scope; option states, success and error messages
 * come back through observers set in setupViews.
 */
package common

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.viewModelScope
import app.payment.InvestmentBackgroundModel
import id.melsano.R
import id.melsano.core.base.BaseActivity
import id.melsano.ui.completingdatav3.investmentbackground.AllFieldsValid
import id.melsano.ui.completingdatav3.investmentbackground.CompletionFailureListener
import id.melsano.ui.completingdatav3.investmentbackground.CompletionSuccessListener
import id.melsano.ui.common.GeneralDropDownActivity
import id.melsano.ui.completingdatav3.investmentbackground.IncomeSourceActionListener
import id.melsano.ui.completingdatav3.investmentbackground.IncomeSourceFilled
import id.melsano.ui.completingdatav3.investmentbackground.IncomeSourceSelectedListener
import id.melsano.ui.completingdatav3.investmentbackground.IncomeYearlyActionListener
import id.melsano.ui.completingdatav3.investmentbackground.IncomeYearlySelectedListener
import id.melsano.ui.completingdatav3.investmentbackground.ObjectiveActionListener
import id.melsano.ui.completingdatav3.investmentbackground.ObjectiveSelectedListener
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
 * each picked from a drop-down (its options from the server, the saved one preselected); the submit button is enabled once all three are filled, and a sent
 * form ends the screen with RESULT_OK (CompletionSuccessListener), a refusal shows its message.
 */
class InvestmentBackgroundActivity : BaseActivity(R.layout.activity_investment_background) {

    val viewModel: InvestmentBackgroundViewModel by viewModel()
    /**
     * Assigned in setupViews; reading it before then throws.
     */
    lateinit var binding: InvestmentBackgroundBinding
    /**
     * The picked options, whose ids are read only on submit; a field never picked sends null.
     */
    var selectedIncomeSource: DropdownOption? = null
    var selectedIncomeYearly: DropdownOption? = null
    var selectedObjective: DropdownOption? = null
    val optionsHolder = OptionsHolder()
    /**
     * These are registered as field initializers because AndroidX requires registration before the
     * activity is started. The lambda is read only when a result arrives, so it sees the options
     * loaded by then.
     */
    val incomeSourceLauncher = pickerLauncher { optionsHolder.incomeSourceOptions to optionsHolder.incomeSourceSelector }
    val incomeYearlyLauncher = pickerLauncher { optionsHolder.incomeYearlyOptions to optionsHolder.incomeYearlySelector }
    val objectiveLauncher = pickerLauncher { optionsHolder.objectiveOptions to optionsHolder.objectiveSelector }

    /** Each drop-down's options as last loaded, and what picking one of them does. */
    inner class OptionsHolder {
        /**
         * These are getters, so each read takes the state's current value.
         */
        val incomeSourceOptions get() = viewModel.incomeSourceState.value.items()
        val incomeYearlyOptions get() = viewModel.incomeYearlyState.value.items()
        val objectiveOptions get() = viewModel.objectiveState.value.items()
        val incomeSourceSelector = Selector(IncomeSourceSelectedListener(this@InvestmentBackgroundActivity))
        val incomeYearlySelector = Selector(IncomeYearlySelectedListener(this@InvestmentBackgroundActivity))
        val objectiveSelector = Selector(ObjectiveSelectedListener(this@InvestmentBackgroundActivity))

        /**
         * Any state other than Show, or none, yields no options, so a returned pick then matches
         * nothing.
         */
        private fun o.ActionState?.items() = (this as? o.ActionState.Show)?.items.orEmpty()
    }

    class Selector(private val onSelected: (DropdownOption) -> Unit) {
        fun select(option: DropdownOption) = onSelected(option)
    }

    /** The picker's answer is the picked label: the option with that label is selected. */
    private fun pickerLauncher(field: () -> Pair<List<DropdownOption>, Selector>) =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val label = result.data?.getStringExtra("activity_result")
            val (options, selector) = field()
            // A cancelled picker or an unknown label selects nothing. With repeated labels the
            // first match wins: for labels [A, B, A] and answer A, the first A is picked.
            if (result.resultCode == RESULT_OK) options.find { it.label == label }?.let(selector::select)
        }

    override fun setupViews(savedInstanceState: Bundle?) {
        binding = InvestmentBackgroundBinding.bind(findViewById(android.R.id.content))
        // Null when the caller passed no extra under this key.
        viewModel.investmentBackground = intent.getParcelableExtra("investment_background")
        with(binding) {
            // Reads the fields' text at each call; AllFieldsValid gets them in source, objective,
            // yearly order.
            val validate = {
                SubmitButtonEnabler(this)(AllFieldsValid(
                    IncomeSourceFilled(FieldState(etIncomeSource.text.toString())),
                    ObjectiveFilled(FieldState(etInvesmentObjectives.text.toString())),
                    IncomeYearlyFilled(FieldState(etIncomeYearly.text.toString()))
                ))
            }
            listOf(etIncomeSource, etIncomeYearly, etInvesmentObjectives).forEach { it.doAfterTextChanged { validate() } }
            submitButton.setOnClickListener {
                // An id "3" becomes 3; an id that isn't a decimal integer throws
                // NumberFormatException.
                val model = InvestmentBackgroundModel(
                    selectedIncomeSource?.id?.toInt(), selectedIncomeYearly?.id?.toInt(), selectedObjective?.id?.toInt()
                )
                viewModel.investmentBackground = model
                // Runs in the view model's scope, so it is not tied to this activity instance and
                // ends when the view model is cleared.
                viewModel.viewModelScope.launch { viewModel.submitInvestmentBackground(model) }
            }
        }
        observe(viewModel.incomeSourceState, IncomeSourceActionListener(this))
        observe(viewModel.incomeYearlyState, IncomeYearlyActionListener(this))
        observe(viewModel.objectiveState, ObjectiveActionListener(this))
        // Called after the three option observers are registered.
        viewModel.loadOptions()
        observe(viewModel.submitSuccess, CompletionSuccessListener(this))
        observe(viewModel.errorMessage) {
            CompletionFailureListener(it)
            Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
        }
    }
}

/** A tap on the field opens the picker (GeneralDropDownActivity) with the options' labels under title; the pick comes back to launcher. */
fun EditText.showDropdownBottomSheet(activity: Activity, items: List<DropdownOption>, title: String, launcher: ActivityResultLauncher<Intent>) =
    setOnClickListener {
        // Only the labels travel to the picker, which is why the launcher matches its answer back
        // by label.
        launcher.launch(Intent(activity, GeneralDropDownActivity::class.java)
            .putExtras(bundleOf("page_title" to title, "list_data" to ArrayList(items.map { it.label }))))
    }
