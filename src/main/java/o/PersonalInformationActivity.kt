/*
 * Runs the BCA form: it fills the fields from the passed-in information, opens the selfie,
 * signature and dropdown screens through result launchers, and uploads each image as Base64
 * through the view model. Every field edit, dropdown result and list load calls updateSubmitState,
 * so the save button follows the current field and image state. The view model's list, loading,
 * upload, submit and error LiveData drive the screen through observers that are registered in
 * onCreate before the two list loads start.
 */
package o

import android.net.Uri
import android.os.Bundle
import android.util.Base64
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.viewModelScope
import android.content.Intent
import common.Base64UploadRequest
import common.FieldState
import common.MasterOption
import id.melsano.R
import id.melsano.core.utils.gone
import id.melsano.core.utils.preference.PreferenceManager
import id.melsano.core.utils.showToast
import id.melsano.core.utils.visible
import id.melsano.model.response.GeneralCountryResponse
import id.melsano.model.response.RdlBcaPersonalInformation
import id.melsano.ui.common.GeneralDropDownActivity
import id.melsano.ui.marketplace.register.CreateSignatureActivity
import id.melsano.ui.rdlbca.ClearKtpAction
import id.melsano.ui.rdlbca.CountryOfBirthObserver
import id.melsano.ui.rdlbca.KtpFieldValidator
import id.melsano.ui.rdlbca.KtpLoadingObserver
import id.melsano.ui.rdlbca.MaritalStatusObserver
import id.melsano.ui.rdlbca.OssFileObserver
import id.melsano.ui.rdlbca.RegistrationSuccessObserver
import id.melsano.ui.rdlbca.RequiredFieldValidator
import id.melsano.ui.rdlbca.ShowKtpLayoutAction
import id.melsano.ui.rdlbca.ShowSignatureLayoutAction
import id.melsano.ui.rdlbca.SignatureLoadingObserver
import id.melsano.ui.rdlbca.SubmitButtonEnabler
import id.melsano.ui.rdlbca.SubmitValidator
import id.melsano.ui.rdlbca.loadCountries
import id.melsano.ui.rdlbca.loadMaritalStatuses
import id.melsano.ui.rdlbca.savePersonalInformation
import id.melsano.ui.selfie.SelfieActivity
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The BCA RDL registration's personal-information form (written from its handlers and view-model
 * loads): name, KTP number, mother's maiden name, marital status and country of birth, with a
 * selfie holding the KTP and a signature, each uploaded as it is taken; saving sends the section.
 */
class PersonalInformationActivity : AppCompatActivity() {
    val viewModel: BankValidationViewModel by viewModel()
    val preferenceManager: Lazy<PreferenceManager> = inject()
    lateinit var binding: PersonalInformationBinding
    /**
     * The lazy block reads binding the first time it is used, so reading it before onCreate
     * assigns binding throws UninitializedPropertyAccessException.
     */
    val ktpCounterBinding: Lazy<PersonalInformationBinding> = lazy { binding }

    var personalInformation: RdlBcaPersonalInformation? = null
    var countries: List<GeneralCountryResponse> = emptyList()
    val maritalStatusAdapter = ArrayList<MasterOption>()
    var maritalStatusId: String? = null
    var countryOfBirthId: Int? = null
    var ktpImagePath = ""
    var signaturePath = ""

    /** The upload under way: 2 the KTP selfie, 48 the signature. */
    var uploadState = 0

    /**
     * The selfie screen returns a URI string; the file's bytes are read and encoded without line
     * breaks before upload. If the stream cannot be opened, nothing is uploaded.
     */
    val selfieLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val uri = result.data?.getStringExtra("uri")
        if (result.resultCode == RESULT_OK && uri != null) {
            contentResolver.openInputStream(Uri.parse(uri))?.use { upload(2, Base64.encodeToString(it.readBytes(), Base64.NO_WRAP)) }
        }
    }
    val signatureLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val signature = result.data?.getStringExtra("signature_data")
        if (result.resultCode == RESULT_OK && signature != null) upload(48, signature)
    }
    /**
     * The dropdown returns only the chosen label, so the id is found by matching labels; with no
     * match the id becomes null while the label still shows, and with duplicate labels the first
     * one wins.
     */
    val maritalStatusLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val label = result.data?.getStringExtra("activity_result")
        if (result.resultCode == RESULT_OK && label != null) {
            maritalStatusId = maritalStatusAdapter.firstOrNull { it.label == label }?.value
            binding.maritalStatus.text = label
            updateSubmitState()
        }
    }
    val countryLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val name = result.data?.getStringExtra("activity_result")
        if (result.resultCode == RESULT_OK && name != null) {
            // Same label-to-id lookup as for marital status, matched on the country name.
            countryOfBirthId = countries.firstOrNull { it.countryName == name }?.countryId
            binding.countryOfBirth.text = name
            updateSubmitState()
        }
    }

    private fun upload(state: Int, image: String) {
        // uploadState is set to the same code that is sent with the upload.
        uploadState = state
        viewModel.uploadBase64(state, Base64UploadRequest(image, null, true))
    }

    fun uploadKtp(uri: String?) {
        // A null URI is stored as an empty string, and that empty string is what the submit sends
        // as the path.
        ktpImagePath = uri.orEmpty()
        binding.layoutTakeKtp.gone()
        binding.layoutShowKtp.visible()
    }

    fun uploadSignature(uri: String?) {
        signaturePath = uri.orEmpty()
        binding.layoutTakeSignature.gone()
        binding.layoutShowSignature.visible()
    }

    fun clearKtpImage() = ShowKtpLayoutAction(binding, this).invoke()

    /** The save button waits for the five fields and both images. */
    fun updateSubmitState() {
        // Each view's text is read at the moment of the call, so the result is only current if
        // this runs again after every change.
        val state = { view: TextView -> FieldState(view.text.toString()) }
        SubmitButtonEnabler(binding).invoke(SubmitValidator(this).invoke(
            RequiredFieldValidator(state(binding.fullName)), RequiredFieldValidator(state(binding.motherMaidenName)),
            RequiredFieldValidator(state(binding.maritalStatus)), RequiredFieldValidator(state(binding.countryOfBirth)),
            KtpFieldValidator(this).invoke(state(binding.identityNumber))))
    }

    /**
     * Null labels pass through to the dropdown list; the label the user picks comes back as the
     * activity_result extra that the launchers read.
     */
    private fun pick(launcher: androidx.activity.result.ActivityResultLauncher<Intent>, title: Int, labels: List<String?>) =
        launcher.launch(Intent(this, GeneralDropDownActivity::class.java)
            .putExtras(bundleOf("page_title" to getString(title), "list_data" to ArrayList(labels))))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PersonalInformationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The prefilled text is set before the text listeners are attached further down, so it
        // does not trigger updateSubmitState; the call at the end of onCreate covers it.
        personalInformation = intent.getParcelableExtra("bca_personal_information")
        personalInformation?.let {
            binding.fullName.setText(it.fullName)
            binding.identityNumber.setText(it.identityNumber)
            binding.motherMaidenName.setText(it.motherMaidenName)
            maritalStatusId = it.maritalStatusId
            countryOfBirthId = it.countryOfBirthId
            // A file already on record only switches to the image layout and is not uploaded
            // again.
            if (!it.selfieWithKtpFile.isNullOrEmpty()) uploadKtp(it.selfieWithKtpFile)
            if (!it.signatureFile.isNullOrEmpty()) uploadSignature(it.signatureFile)
        }
        with(binding) {
            imvBack.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
            layoutTakeKtp.setOnClickListener {
                // selfie_type 2 is the same code the selfie result is later uploaded under.
                selfieLauncher.launch(Intent(this@PersonalInformationActivity, SelfieActivity::class.java).putExtras(bundleOf("selfie_type" to 2)))
            }
            ivRemoveKtp.setOnClickListener { ClearKtpAction(this@PersonalInformationActivity).invoke() }
            layoutTakeSignature.setOnClickListener {
                signatureLauncher.launch(Intent(this@PersonalInformationActivity, CreateSignatureActivity::class.java))
            }
            ivRemoveSignature.setOnClickListener { ShowSignatureLayoutAction(this, this@PersonalInformationActivity).invoke() }
            maritalStatus.setOnClickListener { pick(maritalStatusLauncher, R.string.rdl_bca_marital_status, maritalStatusAdapter.map { it.label }) }
            countryOfBirth.setOnClickListener { pick(countryLauncher, R.string.rdl_bca_country_of_birth, countries.map { it.countryName }) }
            listOf(fullName, identityNumber, motherMaidenName).forEach { it.doAfterTextChanged { updateSubmitState() } }
            submitButton.setOnClickListener {
                // The arguments go in constructor order, with the two image paths first; any path
                // never set is sent as an empty string.
                val information = RdlBcaPersonalInformation(ktpImagePath, signaturePath, fullName.text.toString(), identityNumber.text.toString(),
                    maritalStatusId, motherMaidenName.text.toString(), countryOfBirthId)
                // The save runs in the view model's scope, so leaving or recreating the activity
                // does not cancel it.
                viewModel.viewModelScope.launch { savePersonalInformation(viewModel, information) }
            }
        }
        with(viewModel) {
            // Inside with, countries is the view model's LiveData and not the activity's field;
            // null entries are dropped before the list reaches the observer.
            countries.observe(this@PersonalInformationActivity) { CountryOfBirthObserver(this@PersonalInformationActivity).invoke(it.filterNotNull()); updateSubmitState() }
            maritalStatuses.observe(this@PersonalInformationActivity) { MaritalStatusObserver(this@PersonalInformationActivity).invoke(it); updateSubmitState() }
            isKtpLoading.observe(this@PersonalInformationActivity, KtpLoadingObserver(this@PersonalInformationActivity))
            isSignatureLoading.observe(this@PersonalInformationActivity, SignatureLoadingObserver(this@PersonalInformationActivity))
            ossFile.observe(this@PersonalInformationActivity, OssFileObserver(this@PersonalInformationActivity))
            submitSuccess.observe(this@PersonalInformationActivity, RegistrationSuccessObserver(this@PersonalInformationActivity))
            errorResponse.observe(this@PersonalInformationActivity) { showToast(it.message.orEmpty()) }
            // The loads start only after every observer is attached; the two coroutines run
            // independently, so either list may arrive first.
            viewModelScope.launch { loadCountries(this@with) }
            viewModelScope.launch { loadMaritalStatuses(this@with) }
        }
        // Sets the button's first state from the prefilled fields and images.
        updateSubmitState()
    }
}
