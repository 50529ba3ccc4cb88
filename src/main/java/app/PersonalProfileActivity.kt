/*
 * Sets up the completing-data personal profile in a fixed order: view-model observers, click
 * listeners, field validation, then the request for the saved profile. Drop-down fields open a
 * picker whose returned name is matched to an option id and passed to a viewModel select call; the
 * view model's selected values then reach the handlers registered in observeData. Address fields
 * take an AddressForm from the address search and write its area and postal code into the text
 * fields, and each text change or same-address toggle re-runs the validation that governs Save.
 * Every result launcher is a property, so all are registered while the activity is constructed.
 */
package app

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.widget.doAfterTextChanged
import app.payment.AddressForm
import app.payment.PersonalProfile
import common.DropdownItem
import common.FieldState
import id.melsano.R
import id.melsano.core.base.BaseActivity
import id.melsano.core.utils.showToast
import id.melsano.ui.completingdatav3.personalprofile.*
import o.PersonalProfileViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The completing-data (v3) personal profile (written from its handlers in
 * id/melsano/ui/completingdatav3/personalprofile): birth data, gender, religion, marital status and
 * education, the KTP and domicile addresses (each picked in the address search) and the occupation;
 * it opens with the profile the backend holds, saves it, and ends with it under "personal_profile".
 */
class PersonalProfileActivity : BaseActivity(R.layout.activity_personal_profile) {

    /**
     * Looks up every form view once from the given root, so build it only after the layout is
     * inflated into that root.
     */
    class Binding(root: View) {
        val etPlaceOfBirth: EditText = root.findViewById(R.id.et_place_of_birth)
        val etDateOfBirth: EditText = root.findViewById(R.id.et_date_of_birth)
        val etGender: EditText = root.findViewById(R.id.et_gender)
        val etReligion: EditText = root.findViewById(R.id.et_religion)
        val etMaritalStatus: EditText = root.findViewById(R.id.et_marital_status)
        val etLastEducation: EditText = root.findViewById(R.id.et_last_education)
        val etKtpFulladdress: EditText = root.findViewById(R.id.et_ktp_fulladdress)
        val etKtpCity: EditText = root.findViewById(R.id.et_ktp_city)
        val etKtpPostalCode: EditText = root.findViewById(R.id.et_ktp_postal_code)
        val cbSameAddress: CheckBox = root.findViewById(R.id.cb_same_address)
        /**
         * The domicile block as a whole, apart from its three fields.
         */
        val layoutDomicileAddress: View = root.findViewById(R.id.layout_domicile_address)
        val etDomicileFulladdress: EditText = root.findViewById(R.id.et_domicile_fulladdress)
        val etDomicileCity: EditText = root.findViewById(R.id.et_domicile_city)
        val etDomicilePostalCode: EditText = root.findViewById(R.id.et_domicile_postal_code)
        val etOccupation: EditText = root.findViewById(R.id.et_occupation)
        val etWorkfield: EditText = root.findViewById(R.id.et_workfield)
        val btnSave: Button = root.findViewById(R.id.btn_save)
    }

    val viewModel: PersonalProfileViewModel by viewModel()
    lateinit var viewBinding: Binding
    /**
     * State shared with the handlers this activity is passed to; ktpForm and domicileForm are also
     * set by the address launchers below.
     */
    var personalProfile: PersonalProfile? = null
    var dateOfBirth: String? = null
    var domicileForm: AddressForm? = null
    var ktpForm: AddressForm? = null
    var selectedReligion: DropdownItem? = null
    var selectedEducation: DropdownItem? = null
    var selectedOccupation: DropdownItem? = null
    var selectedWorkfield: DropdownItem? = null
    var selectedMaritalStatus: DropdownItem? = null
    var selectedGender: GenderOption? = null
    /** Postal codes typed in (not taken from the address search); this screen takes them from the search. */
    var isPostalCodeTyped = false
    /**
     * Built on first use because getString needs the activity's resources, which are not ready
     * while property initializers run.
     */
    val genderOptions by lazy {
        listOf(GenderOption(getString(R.string.kyc_gender_male), GenderOption.Gender.MALE),
            GenderOption(getString(R.string.kyc_gender_female), GenderOption.Gender.FEMALE))
    }

    /** A drop-down's pick comes back as its name; the option of that name is selected. */
    private fun pickLauncher(options: () -> List<DropdownItem>, select: (Int) -> Unit) =
        launcher { result -> options().find { it.name == result.data?.getStringExtra("activity_result") }?.id?.let(select) }

    /**
     * An address-search result without an "area" AddressForm is ignored.
     */
    private fun addressLauncher(set: (AddressForm) -> Unit) =
        launcher { result -> result.data?.getParcelableExtra<AddressForm>("area")?.let(set) }

    /**
     * Any result code other than RESULT_OK, such as a back press, is dropped before onOk runs.
     */
    private fun launcher(onOk: (ActivityResult) -> Unit): ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { if (it.resultCode == Activity.RESULT_OK) onOk(it) }

    /**
     * The options lambda is read when the result arrives, so it matches against the list loaded by
     * then, not the one at registration; an option with a null id selects nothing.
     */
    val religionLauncher = pickLauncher({ viewModel.religionData }) { viewModel.selectReligion(it) }
    val educationLauncher = pickLauncher({ viewModel.educationData }) { viewModel.selectEducation(it) }
    val occupationLauncher = pickLauncher({ viewModel.occupationData }) { viewModel.selectOccupation(it) }
    val workfieldLauncher = pickLauncher({ viewModel.workfieldData }) { viewModel.selectWorkfield(it) }
    val maritalStatusLauncher = pickLauncher({ viewModel.maritalStatusData }) { viewModel.selectMaritalStatus(it) }
    /**
     * Gender options are built locally, so the pick is matched by label and set on
     * viewModel.selectedGender directly instead of through an id.
     */
    val genderLauncher = launcher { result ->
        genderOptions.find { it.label == result.data?.getStringExtra("activity_result") }?.let { viewModel.selectedGender.value = it }
    }
    /**
     * Writing the city and postal code also re-runs validation through those fields' text
     * watchers.
     */
    val ktpAddressLauncher = addressLauncher {
        ktpForm = it
        viewBinding.etKtpCity.setText(it.area)
        viewBinding.etKtpPostalCode.setText(it.postalCode)
    }
    /**
     * Same handling as the KTP address, for the domicile fields.
     */
    val domicileAddressLauncher = addressLauncher {
        domicileForm = it
        viewBinding.etDomicileCity.setText(it.area)
        viewBinding.etDomicilePostalCode.setText(it.postalCode)
    }

    /** The completing-data events' properties: the section. */
    fun trackingParams(): Array<Pair<String, Any?>> = arrayOf("section" to "personal profile")

    override fun setupViews(savedInstanceState: Bundle?) {
        // android.R.id.content is the parent of the inflated layout, so every id of the screen
        // resolves from it.
        viewBinding = Binding(findViewById(android.R.id.content))
        // Observers are registered before loadPersonalProfile is called, so the profile it
        // delivers reaches its handler.
        observeData()
        setListener()
        setValidation()
        viewModel.loadPersonalProfile()
    }

    private fun observeData() {
        // Each handler is built with this activity and then called with the emitted value.
        observe(viewModel.sameAddressChecked) { `PersonalProfileActivity$observeData$1$1`(this)(it) }
        observe(viewModel.submitSuccess) { `PersonalProfileActivity$observeData$1$2`(this)(it) }
        observe(viewModel.religionList) { `PersonalProfileActivity$observeData$1$3`(this)(it) }
        observe(viewModel.educationList) { `PersonalProfileActivity$observeData$1$4`(this)(it) }
        observe(viewModel.occupationList) { `PersonalProfileActivity$observeData$1$5`(this)(it) }
        observe(viewModel.workfieldList) { `PersonalProfileActivity$observeData$1$6`(this)(it) }
        observe(viewModel.maritalStatusList) { `PersonalProfileActivity$observeData$1$7`(this)(it) }
        observe(viewModel.errorMessage) {
            // The error handler runs first, then the same message is shown as a toast.
            `PersonalProfileActivity$observeData$1$8`.INSTANCE(it)
            showToast(it)
        }
        observe(viewModel.personalProfile) { `PersonalProfileActivity$observeData$1$9`(this)(it) }
        // These handlers receive each option the view model marks as selected, whether it came
        // from a picker or elsewhere.
        observe(viewModel.selectedReligion) { `PersonalProfileActivity$observeSelectedValue$1$1`(this)(it) }
        observe(viewModel.selectedEducation) { `PersonalProfileActivity$observeSelectedValue$1$2`(this)(it) }
        observe(viewModel.selectedOccupation) { `PersonalProfileActivity$observeSelectedValue$1$3`(this)(it) }
        observe(viewModel.selectedWorkfield) { `PersonalProfileActivity$observeSelectedValue$1$4`(this)(it) }
        observe(viewModel.selectedMaritalStatus) { `PersonalProfileActivity$observeSelectedValue$1$5`(this)(it) }
        observe(viewModel.selectedGender) { `PersonalProfileActivity$observeSelectedValue$1$6`(this)(it) }
    }

    private fun setListener() = with(viewBinding) {
        // Date of birth, both address cities, Save and gender each get a handler built with this
        // activity.
        etDateOfBirth.setOnClickListener { `PersonalProfileActivity$setListener$1`(this@PersonalProfileActivity)() }
        etKtpCity.setOnClickListener { `PersonalProfileActivity$setListener$2`(this@PersonalProfileActivity)() }
        etDomicileCity.setOnClickListener { `PersonalProfileActivity$setListener$3`(this@PersonalProfileActivity)() }
        btnSave.setOnClickListener { `PersonalProfileActivity$setListener$4`(this@PersonalProfileActivity)() }
        etGender.setOnClickListener { `PersonalProfileActivity$setGenderDropdown$1$1`(this@PersonalProfileActivity)() }
    }

    /** Save is enabled while the personal data, the addresses and the occupation are all filled. */
    private fun setValidation() = with(viewBinding) {
        // Reads the field's current text, so every validation run sees fresh values.
        fun state(field: EditText) = FieldState(field.text.toString())
        // Each run builds three group results (personal data, addresses, occupation) and hands
        // their combination to the handler that sets Save; the address check also takes the
        // same-address flag, and its combiner is built with this activity.
        val validate = {
            val personal = `PersonalProfileActivity$personalDataValidation$1$7`.INSTANCE(
                `PersonalProfileActivity$personalDataValidation$1$1`.INSTANCE(state(etPlaceOfBirth)),
                `PersonalProfileActivity$personalDataValidation$1$2`.INSTANCE(state(etDateOfBirth)),
                `PersonalProfileActivity$personalDataValidation$1$3`.INSTANCE(state(etGender)),
                `PersonalProfileActivity$personalDataValidation$1$4`.INSTANCE(state(etReligion)),
                `PersonalProfileActivity$personalDataValidation$1$5`.INSTANCE(state(etMaritalStatus)),
                `PersonalProfileActivity$personalDataValidation$1$6`.INSTANCE(state(etLastEducation)))
            val address = `PersonalProfileActivity$addressValidation$1$8`(this@PersonalProfileActivity).invoke(
                `PersonalProfileActivity$addressValidation$1$1`.INSTANCE(state(etDomicileFulladdress)),
                `PersonalProfileActivity$addressValidation$1$2`.INSTANCE(state(etDomicilePostalCode)),
                `PersonalProfileActivity$addressValidation$1$3`.INSTANCE(state(etDomicileCity)),
                `PersonalProfileActivity$addressValidation$1$4`.INSTANCE.invoke(cbSameAddress.isChecked),
                `PersonalProfileActivity$addressValidation$1$5`.INSTANCE(state(etKtpFulladdress)),
                `PersonalProfileActivity$addressValidation$1$6`.INSTANCE(state(etKtpPostalCode)),
                `PersonalProfileActivity$addressValidation$1$7`.INSTANCE(state(etKtpCity)))
            val occupation = `PersonalProfileActivity$occupationDataValidation$3`.INSTANCE.invoke(
                `PersonalProfileActivity$occupationDataValidation$1`.INSTANCE(state(etOccupation)),
                `PersonalProfileActivity$occupationDataValidation$2`.INSTANCE(state(etWorkfield)))
            `PersonalProfileActivity$setValidation$2`(this@PersonalProfileActivity)(
                `PersonalProfileActivity$setValidation$1`.INSTANCE.invoke(personal, address, occupation))
        }
        // All fourteen text fields re-run the check on every change, including text written by the
        // launchers and observers.
        listOf(etPlaceOfBirth, etDateOfBirth, etGender, etReligion, etMaritalStatus, etLastEducation, etKtpFulladdress, etKtpCity,
            etKtpPostalCode, etDomicileFulladdress, etDomicileCity, etDomicilePostalCode, etOccupation, etWorkfield)
            .forEach { it.doAfterTextChanged { validate() } }
        // The checkbox has no text watcher, so its toggles are wired to the check separately.
        cbSameAddress.setOnCheckedChangeListener { _, _ -> validate() }
        // Runs once at setup so Save starts in the state the current fields imply.
        validate()
    }
}
