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
import id.melsano.ui.auth.registrationv3.registerpreference.ObserveDataLambda1_1
import id.melsano.ui.auth.registrationv3.registerpreference.ObserveDataLambda1_2
import id.melsano.ui.auth.registrationv3.registerpreference.ObserveDataLambda1_3
import id.melsano.ui.auth.registrationv3.registerpreference.ObserveDataLambda1_4
import id.melsano.ui.auth.registrationv3.registerpreference.ObserveDataLambda1_5
import id.melsano.ui.auth.registrationv3.registerpreference.ObserveDataLambda1_6
import id.melsano.ui.auth.registrationv3.registerpreference.SelectedLoanTypeLambda1_1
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
    var loanTypeId = 0
    var selectedLoanType = ""
    var countryList: List<GeneralCountryResponse> = emptyList()
    private var nationality: Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(viewBinding.root)
        with(viewModel) {
            countryIndex.observe(this@RegisterPreferenceActivity, ObserveDataLambda1_1(this@RegisterPreferenceActivity))
            countryList.observe(this@RegisterPreferenceActivity, ObserveDataLambda1_2(this@RegisterPreferenceActivity))
            isCountryValid.observe(this@RegisterPreferenceActivity, ObserveDataLambda1_3(this@RegisterPreferenceActivity))
            loginLiveData.observe(this@RegisterPreferenceActivity, ObserveDataLambda1_4(this@RegisterPreferenceActivity))
            reloadedCountryList.observe(this@RegisterPreferenceActivity, ObserveDataLambda1_5(this@RegisterPreferenceActivity))
            registeredLiveData.observe(this@RegisterPreferenceActivity, ObserveDataLambda1_6.INSTANCE)
            errorLiveData.observe(this@RegisterPreferenceActivity) {
                Toast.makeText(this@RegisterPreferenceActivity, it.message, Toast.LENGTH_LONG).show()
            }
            viewModelScope.launch { getCountry() }
            viewModelScope.launch { getUserStatus() }
        }
        viewBinding.submitButton.isEnabled = false
        viewBinding.radioKonvensional.setOnCheckedChangeListener { _, checked -> SelectedLoanTypeLambda1_1(this)(checked) }
        viewBinding.groupLoanType.setOnCheckedChangeListener { _, checkedId ->
            viewModel.countryIndex.value = LOAN_TYPES[checkedId] ?: 0
        }
        viewBinding.textSelectedCountry.setOnClickListener {
            if (countryList.isEmpty()) viewModel.viewModelScope.launch { viewModel.reloadCountry() } else onCountryListLoaded()
        }
        viewBinding.submitButton.setOnClickListener {
            viewModel.viewModelScope.launch {
                viewModel.registerUserPreference(RegisterPreferenceRequest(USER_TYPE_INDIVIDUAL, loanTypeId, nationality))
            }
        }
    }

    /** Lets the lender pick the country from the list loaded. */
    fun onCountryListLoaded() {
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
        val country = countryList.find { it.countryName == data?.getStringExtra("activity_result") } ?: return
        nationality = country.countryId
        viewBinding.textSelectedCountry.text = country.countryName
        viewModel.setLoanTypeById(loanTypeId, country.countryName)
    }

    companion object {
        private const val REQUEST_COUNTRY = 1
        private const val USER_TYPE_INDIVIDUAL = 1
        /** The loan type sent for each option (as the first registration flow sends them). */
        private val LOAN_TYPES = mapOf(R.id.radio_konvensional to 3, R.id.radio_syariah to 2, R.id.radio_konvensional_syariah to 1)
    }
}
