/*
 * Lets the lender choose a loan type and a nationality, then submits both as a registration
 * preference through RegisterPreferenceViewModel. onCreate connects the view model's LiveData to
 * observer classes built with this activity, starts the country and user-status loads, and sets
 * the click handlers. The country is picked in GeneralDropDownActivity. Its answer comes back in
 * onActivityResult, which stores nationality and runs validation again through setLoanTypeById,
 * and that validation feeds isCountryValid. Submit sends loanTypeId and nationality as they are at
 * the moment of the click.
 */
package o

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import app.ActivityRegisterPreferenceBinding
import id.melsano.R
import id.melsano.model.response.GeneralCountryResponse
import id.melsano.model.response.RegisterPreferenceRequest
import id.melsano.ui.auth.registrationv3.registerpreference.SetLoanTypeById
import id.melsano.ui.auth.registrationv3.registerpreference.StoreCountryList
import id.melsano.ui.auth.registrationv3.registerpreference.SubmitButtonEnabledObserver
import id.melsano.ui.auth.registrationv3.registerpreference.OpenNextAfterSubmit
import id.melsano.ui.auth.registrationv3.registerpreference.LoadCountryList
import id.melsano.ui.auth.registrationv3.registerpreference.TrackPreferenceSubmitFailure
import id.melsano.ui.auth.registrationv3.registerpreference.SelectKonvensionalLoanType
import id.melsano.ui.auth.registrationv3.registerpreference.getCountry
import id.melsano.ui.auth.registrationv3.registerpreference.getUserStatus
import id.melsano.ui.auth.registrationv3.registerpreference.registerUserPreference
import id.melsano.ui.auth.registrationv3.registerpreference.reloadCountry
import id.melsano.ui.common.GeneralDropDownActivity
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The registration's lending-preference step (written from its lambda classes): the loan type and
 * the country of nationality are chosen, and submitting registers them; a completed registration
 * goes on to the fingerprint set-up or home.
 */
class RegisterPreferenceActivity : AppCompatActivity() {

    val viewBinding by lazy { ActivityRegisterPreferenceBinding.inflate(layoutInflater) }
    val viewModel: RegisterPreferenceViewModel by viewModel()
    /**
     * Starts at 0, which validateCountry treats as no loan type chosen, so validation fails until
     * this changes.
     */
    var loanTypeId = 0
    var selectedLoanType = ""
    /**
     * Starts empty, so the first tap on the country field reloads the list instead of opening the
     * picker.
     */
    var countryList: List<GeneralCountryResponse> = emptyList()
    /**
     * Stays null until a country is matched in onActivityResult, and a submit made before that
     * sends null.
     */
    private var nationality: Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(viewBinding.root)
        with(viewModel) {
            countryIndex.observe(this@RegisterPreferenceActivity, SetLoanTypeById(this@RegisterPreferenceActivity))
            countryList.observe(this@RegisterPreferenceActivity, StoreCountryList(this@RegisterPreferenceActivity))
            isCountryValid.observe(this@RegisterPreferenceActivity, SubmitButtonEnabledObserver(this@RegisterPreferenceActivity))
            loginLiveData.observe(this@RegisterPreferenceActivity, OpenNextAfterSubmit(this@RegisterPreferenceActivity))
            reloadedCountryList.observe(this@RegisterPreferenceActivity, LoadCountryList(this@RegisterPreferenceActivity))
            registeredLiveData.observe(this@RegisterPreferenceActivity, TrackPreferenceSubmitFailure.INSTANCE)
            errorLiveData.observe(this@RegisterPreferenceActivity) {
                Toast.makeText(this@RegisterPreferenceActivity, it.message, Toast.LENGTH_LONG).show()
            }
            // The two loads run as separate coroutines, so either one may finish first.
            viewModelScope.launch { getCountry() }
            viewModelScope.launch { getUserStatus() }
        }
        // Starts disabled because no validation has run yet.
        viewBinding.submitButton.isEnabled = false
        viewBinding.radioKonvensional.setOnCheckedChangeListener { _, checked -> SelectKonvensionalLoanType(this)(checked) }
        // Maps the checked radio id to the type sent to the server. For example, radio_syariah
        // gives 2, and an id missing from LOAN_TYPES gives 0.
        viewBinding.groupLoanType.setOnCheckedChangeListener { _, checkedId ->
            viewModel.countryIndex.value = LOAN_TYPES[checkedId] ?: 0
        }
        viewBinding.textSelectedCountry.setOnClickListener {
            // With no countries loaded, the tap only asks the view model to reload, and the picker
            // is not opened on this tap.
            if (countryList.isEmpty()) viewModel.viewModelScope.launch { viewModel.reloadCountry() } else onCountryListLoaded()
        }
        viewBinding.submitButton.setOnClickListener {
            viewModel.viewModelScope.launch {
                // The launch runs in the view model's scope, so the request is not cancelled when
                // this activity is destroyed.
                viewModel.registerUserPreference(RegisterPreferenceRequest(USER_TYPE_INDIVIDUAL, loanTypeId, nationality))
            }
        }
    }

    /** Lets the lender pick the country from the list loaded. */
    fun onCountryListLoaded() {
        // The picker receives only the country names, so its answer comes back as a name and is
        // matched again in onActivityResult.
        startActivityForResult(
            Intent(this, GeneralDropDownActivity::class.java).putExtras(
                bundleOf("page_title" to getString(R.string.registrasi_initialdata_country), "list_data" to ArrayList(countryList.map { it.countryName }))
            ),
            REQUEST_COUNTRY
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode != REQUEST_COUNTRY || resultCode != Activity.RESULT_OK) return
        // Takes the first country whose name equals the returned string. Missing data or an
        // unknown name leaves the earlier selection and the field unchanged.
        val country = countryList.find { it.countryName == data?.getStringExtra("activity_result") } ?: return
        nationality = country.countryId
        viewBinding.textSelectedCountry.text = country.countryName
        // Validates with the current loanTypeId. For example, 0 with "Chile" posts false even
        // though a country was picked.
        viewModel.setLoanTypeById(loanTypeId, country.countryName)
    }

    companion object {
        /**
         * Marks results from the country picker, and onActivityResult ignores any other request
         * code.
         */
        private const val REQUEST_COUNTRY = 1
        private const val USER_TYPE_INDIVIDUAL = 1
        /** The loan type sent for each option (as the first registration flow sends them). */
        private val LOAN_TYPES = mapOf(R.id.radio_konvensional to 3, R.id.radio_syariah to 2, R.id.radio_konvensional_syariah to 1)
    }
}
