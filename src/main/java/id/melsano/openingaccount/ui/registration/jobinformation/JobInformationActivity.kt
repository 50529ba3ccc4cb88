/*
 * Runs the job section form. setupViews restores the typed office fields from the section passed
 * in, attaches observers to the view model's LiveData, makes the occupation, province and city
 * fields open a picker, then asks for occupations and provinces. Picks come back through one
 * launcher, with picking recording which kind of selection the last tapped field yields. A text
 * change in any of the eight fields re-checks them all to switch the submit button.
 */
package id.melsano.openingaccount.ui.registration.jobinformation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.core.widget.doAfterTextChanged
import app.personal.JobInformation
import common.JobInformationBinding
import common.SelectionState
import common.TextFieldState
import id.melsano.core.base.BaseActivity
import id.melsano.openingaccount.R
import id.melsano.ui.common.GeneralDropDownActivity
import o.MasterDataItem
import o.JobInformationViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The account-opening job section (written from its lambdas in this package): the occupation and
 * the office's province and city picked from the server's lists, the office's name and address
 * typed, the section saved with them. The menu hands the saved section under "job information data".
 */
class JobInformationActivity : BaseActivity(R.layout.activity_opening_account_job_information) {

    val viewModel: JobInformationViewModel by viewModel()
    lateinit var viewBinding: JobInformationBinding
    /**
     * Replaced in setupViews by the section passed in, or by a blank one when none was passed.
     */
    var jobInformation = JobInformation()
    /**
     * These stay the same ArrayList objects, so each pickOn call, which holds the reference, lists
     * whatever they contain at tap time.
     */
    val occupationList = ArrayList<MasterDataItem>()
    val provinceList = ArrayList<MasterDataItem>()
    val cityList = ArrayList<MasterDataItem>()
    var selectedOccupation: MasterDataItem? = null
    /** The province picked (ProvinceSelectedObserver); SubmitClickListener sends its id. */
    var fallbackLauncher: MasterDataItem? = null
    var selectedCity: MasterDataItem? = null

    /**
     * Set by each picker tap just before launch and read when the result arrives; while it is
     * null, results are dropped.
     */
    private var picking: ((String) -> SelectionState)? = null

    /**
     * Registered in a property initializer, so it exists before the activity is started, as the
     * Activity Result API requires.
     */
    private val pickLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val selected = result.data?.getStringExtra("activity_result")
            val state = picking
            // Only an OK result carrying a name, after a tap, is forwarded: tapping the province
            // field and choosing a name yields SelectionState.Province with that name.
            if (result.resultCode == Activity.RESULT_OK && selected != null && state != null) SelectionObserver(this)(state(selected))
        }

    override fun setupViews(savedInstanceState: Bundle?) {
        viewBinding = JobInformationBinding(window.decorView)
        jobInformation = intent.getParcelableExtra("job information data") ?: JobInformation()
        // Only the five typed fields are restored; occupation, province and city are not set here.
        viewBinding.etWorkplacename.setText(jobInformation.officeName)
        viewBinding.etDistrict.setText(jobInformation.officeDistrict)
        viewBinding.etSubdistrict.setText(jobInformation.officeSubDistrict)
        viewBinding.etPostalCode.setText(jobInformation.officePostalCode)
        viewBinding.etAddress.setText(jobInformation.officeAddress)
        observe(viewModel.occupationState, OccupationListObserver(this))
        observe(viewModel.provinceState, ProvinceListObserver(this, viewModel))
        observe(viewModel.citiesState, CityListObserver(this, viewModel))
        observe(viewModel.selectedOccupation, OccupationSelectedObserver(this))
        observe(viewModel.selectedProvince, ProvinceSelectedObserver(this))
        observe(viewModel.selectedCity, CitySelectedObserver(this))
        observe(viewModel.submitSuccess, SubmitResultObserver(this))
        observe(viewModel.messageLiveData, SubmitFailureObserver)
        // Listeners are added after the restore above, so the restore itself does not call
        // validate.
        fields().forEach { it.doAfterTextChanged { validate() } }
        pickOn(viewBinding.etJobname, R.string.openacc_occupation, occupationList) { SelectionState.Occupation(it) }
        pickOn(viewBinding.etProvince, R.string.openacc_province, provinceList) { SelectionState.Province(it) }
        pickOn(viewBinding.etCity, R.string.openacc_city, cityList) { SelectionState.City(it) }
        viewBinding.btnSubmit.setOnClickListener { SubmitClickListener(this)() }
        // Sets the button once for the restored text, since no listener fired for it.
        validate()
        viewModel.getOccupations()
        viewModel.getListProvinces()
    }

    /**
     * validate reads this list by index, so its order must match the validators there.
     */
    private fun fields() = with(viewBinding) {
        listOf(etJobname, etWorkplacename, etProvince, etCity, etDistrict, etSubdistrict, etPostalCode, etAddress)
    }

    /** The submit button waits for all eight fields. */
    private fun validate() {
        val texts = fields().map { TextFieldState(it.text) }
        SubmitButtonEnabler(viewBinding)(
            ValidationCombiner(
                NotBlankValidator(texts[0]), NotBlankValidator(texts[1]), NotBlankValidator(texts[2]), NotBlankValidator(texts[3]),
                NotBlankValidator(texts[4]), NotBlankValidator(texts[5]), NotBlankValidator(texts[6]), NotBlankValidator(texts[7])
            )
        )
    }

    /** A tap on the field lists its options; the pick comes back as a selection. */
    private fun pickOn(field: EditText, title: Int, options: List<MasterDataItem>, state: (String) -> SelectionState) {
        // Not focusable, so a tap opens the picker instead of the keyboard.
        field.isFocusable = false
        field.setOnClickListener {
            picking = state
            // Only the names go to the picker, so the result is a name, not an item.
            val extras = bundleOf("page_title" to getString(title), "list_data" to ArrayList(options.map { it.name }))
            pickLauncher.launch(Intent(this, GeneralDropDownActivity::class.java).putExtras(extras))
        }
    }
}
