/*
 * Builds its binding, view model, start state and dialog lazily, then wires the two input fields
 * and the submit button in onCreate. Each edit of the name or number reruns the chained field
 * checks on both texts; submit sends both texts as a BankAccount to the view model's verification,
 * whose showDialog and errorData the screen observes.
 */
package o

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.viewModelScope
import common.FieldState
import id.melsano.R
import id.melsano.core.utils.preference.PreferenceManager
import id.melsano.core.utils.setResultOK
import id.melsano.core.utils.showToast
import id.melsano.model.response.BankAccount
import id.melsano.ui.rdlbca.fieldValidation1
import id.melsano.ui.rdlbca.fieldValidation2
import id.melsano.ui.rdlbca.fieldValidation3
import id.melsano.ui.rdlbca.fieldValidation4
import id.melsano.ui.rdlbca.observeData1
import id.melsano.ui.rdlbca.setRdlBcaAccountVerification
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The BCA account validation (written from its handlers and view-model call): the lender's BCA
 * account holder and number are checked with the server; a valid account shows the success
 * dialog, whose button hands an OK result back to the opener.
 */
class ValidationBcaActivity : AppCompatActivity() {
    /** Where the validation was opened from (the "source" extra). */
    class State(val source: Int)

    val viewModel: ValidationViewModel by viewModel()
    val preferenceManager: Lazy<PreferenceManager> = inject()
    /**
     * First read in onCreate's setContentView, so the layout inflates only once the activity's
     * layoutInflater is available.
     */
    val binding: Lazy<ValidationBcaBinding> = lazy { ValidationBcaBinding.inflate(layoutInflater) }
    /**
     * A missing "source" extra gives 0.
     */
    val state: Lazy<State> = lazy { State(intent.getIntExtra("source", 0)) }
    val dialog: Lazy<MessageDialog> = lazy {
        MessageDialog(this, getString(R.string.rdl_bca_account_validated), positiveText = getString(R.string.rdl_bca_ok),
            onPositive = { setResultOK() }, dismissOnClick = true)
    }

    private fun updateSubmitState() = with(binding.value) {
        // The name passes fieldValidation1 and the number fieldValidation2; fieldValidation3 joins
        // the two and fieldValidation4 takes the joined result, so both fields are checked on
        // every edit.
        fieldValidation4(fieldValidation3(fieldValidation1(FieldState(etAccountName.text.toString())),
            fieldValidation2(FieldState(etAccountNumber.text.toString()))))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.value.root)
        with(binding.value) {
            imvBack.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
            etAccountName.doAfterTextChanged { updateSubmitState() }
            etAccountNumber.doAfterTextChanged { updateSubmitState() }
            btnSubmit.setOnClickListener {
                val account = BankAccount(etAccountName.text.toString(), etAccountNumber.text.toString())
                // Launched in viewModelScope, the verification keeps running past a configuration
                // change and stops only when the view model is cleared.
                viewModel.viewModelScope.launch { viewModel.setRdlBcaAccountVerification(account) }
            }
        }
        viewModel.showDialog.observe(this, observeData1)
        viewModel.errorData.observe(this) { showToast(it.message.orEmpty()) }
        // Runs once before any edit so the submit state already matches the fields' starting text.
        updateSubmitState()
    }
}
