/*
 * Collects extra registration data: seven dropdown fields, a drawn signature and a KTP selfie.
 * Option lists arrive from the view model into mutable lists that each dropdown reads when tapped.
 * Each picker returns a display name that is written into its field, and its matching id is
 * written into registrationData. The save button is enabled only while isFormFilled holds, which
 * is rechecked on every field text change and directly after signature or selfie changes. On save,
 * the "type" extra picks the path: "sbn" submits registrationData through the view model, and
 * anything else moves on to RegisterJobDataActivity and finishes with OK once that screen returns
 * OK.
 */
package id.melsano.ui.marketplace.register

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import com.jakewharton.rxbinding3.widget.textChanges
import id.melsano.R
import id.melsano.core.base.BaseActivity
import o.SpannableModel as HighlightModel
import id.melsano.core.utils.setResultOK as finishWithResult
import id.melsano.core.utils.getColorCompat
import id.melsano.core.utils.getFontCompat
import id.melsano.core.utils.setSpannableText as setHighlightString
import common.GeneralItem as OptionItem
import app.payment.PreviewRegisterReksadanaModel as PersonalDataModel
import app.network.RegisterAdditionalDataRequest as RegistrationData
import id.melsano.tracking.eventRegisterMelsanoReksadanaAdditionalData
import id.melsano.tracking.eventRegisterMelsanoReksadanaAnnualIncome
import id.melsano.tracking.eventRegisterMelsanoReksadanaEducation
import id.melsano.tracking.eventRegisterMelsanoReksadanaIncomeSource
import id.melsano.tracking.eventRegisterMelsanoReksadanaInvestmentPurpose
import id.melsano.tracking.eventRegisterMelsanoReksadanaMaritalStatus
import id.melsano.tracking.eventRegisterMelsanoReksadanaOccupation
import id.melsano.tracking.eventRegisterMelsanoReksadanaReligion
import id.melsano.tracking.eventRegisterMelsanoReksadanaSelfie
import id.melsano.tracking.eventRegisterMelsanoReksadanaSignature
import id.melsano.tracking.eventRegisterInvestreeeSBNFillingAdditional
import id.melsano.ui.common.CustomDialog
import id.melsano.ui.common.GeneralDropDownActivity
import id.melsano.ui.common.PreviewPhotoActivity
import id.melsano.ui.selfie.SelfieActivity
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function7
import io.reactivex.rxkotlin.addTo
import org.koin.android.ext.android.inject

class RegisterAdditionalDataActivity : BaseActivity(R.layout.activity_register_additional_data) {

    val viewModel: RegisterAdditionalDataViewModel by inject()

    /**
     * Holds the ids and the signature string that go to the server or to the next screen; the
     * fields show display names, and the ids are kept here beside them.
     */
    val registrationData = RegistrationData()
    /**
     * These seven lists start empty and are filled in place by the view model observers, so the
     * references captured in setupDropDown see items that arrive later.
     */
    val religionList = arrayListOf<OptionItem>()
    val lastEducationList = arrayListOf<OptionItem>()
    val jobList = arrayListOf<OptionItem>()
    val maritalStatusList = arrayListOf<OptionItem>()
    val sourceIncomeList = arrayListOf<OptionItem>()
    val annualIncomeList = arrayListOf<OptionItem>()
    val investmentObjectivesList = arrayListOf<OptionItem>()
    /**
     * Both flags read the same "type" extra, so at most one is true, and both are false when the
     * extra is missing; any value other than "sbn" takes the RegisterJobDataActivity path, and
     * isRegisterReksadana only gates the tracking calls.
     */
    val isRegisterSBN by lazy { intent.getStringExtra("type") == "sbn" }
    val isRegisterReksadana by lazy { intent.getStringExtra("type") == "rd" }
    /**
     * An empty string means no selfie is taken yet; isFormFilled treats it as incomplete.
     */
    var selfiePath = ""

    /**
     * Built lazily because the button lambdas refer to popUpTurnOnCamera itself, which is safe
     * only because they run after construction; the confirm button opens this app's system
     * settings page so camera access can be granted there.
     */
    val popUpTurnOnCamera: CustomDialog by lazy {
        CustomDialog(
            this, getString(R.string.global_cameraaccesstitle),
            getString(R.string.global_cameraaccessdesc), R.drawable.ic_camera,
            getString(R.string.button_turnon),
            {
                popUpTurnOnCamera.dismiss()
                startActivity(
                    Intent(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", packageName, null)
                    )
                )
            },
            getString(R.string.button_cancel), { popUpTurnOnCamera.dismiss() }
        )
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        with(viewModel) {
            // These requests start the option loads; the results come back through the observe
            // calls at the end of setupViews.
            getReligionList()
            getIncomeList()
            getAnnualIncomeList()
            getInvestmentObjectivesList()
            getEducationList()
            getJobList()
            getMaritalStatusList()
            // Each field is paired with its own list and request code, and onActivityResult uses
            // that code to send the picked name back to the same field and list.
            setupDropDown(findViewById<EditText>(R.id.et_religion), religionList, getString(R.string.religion), REQUEST_CODE_RELIGION)
            setupDropDown(findViewById<EditText>(R.id.et_last_education), lastEducationList, getString(R.string.last_education), REQUEST_CODE_LAST_EDUCATION)
            setupDropDown(findViewById<EditText>(R.id.et_job), jobList, getString(R.string.job), REQUEST_CODE_JOB)
            setupDropDown(findViewById<EditText>(R.id.et_marital_status), maritalStatusList, getString(R.string.marital_status), REQUEST_CODE_MARITAL_STATUS)
            setupDropDown(findViewById<EditText>(R.id.et_source_income), sourceIncomeList, getString(R.string.source_income), REQUEST_CODE_SOURCE_INCOME)
            setupDropDown(findViewById<EditText>(R.id.et_annual_income), annualIncomeList, getString(R.string.annual_income), REQUEST_CODE_ANNUAL_INCOME)
            setupDropDown(findViewById<EditText>(R.id.et_invesment_objectives), investmentObjectivesList, getString(R.string.investment_objectives), REQUEST_CODE_INVESMENT_OBJECTIVES)

            findViewById<android.widget.LinearLayout>(R.id.layout_take_signature).setOnClickListener {
                startActivityForResult(
                    Intent(this@RegisterAdditionalDataActivity, CreateSignatureActivity::class.java).apply {
                        // With CLEAR_TOP and SINGLE_TOP, an existing instance of the target at the
                        // top of the stack is reused instead of stacking a duplicate; the other
                        // launchers here use the same flags.
                        flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                    },
                    REQUEST_CODE_CREATE_SIGNATURE
                )
            }

            // Clearing the signature shows the capture layout again and re-evaluates the save
            // button directly, because the combined text stream only watches the seven text
            // fields.
            findViewById<android.widget.ImageView>(R.id.iv_remove_signature).setOnClickListener {
                registrationData.signature = ""
                findViewById<android.widget.LinearLayout>(R.id.layout_take_signature).visibility = View.VISIBLE
                findViewById<android.widget.LinearLayout>(R.id.layout_show_signature).visibility = View.GONE
                findViewById<TextView>(R.id.tv_file_name_signature).text = ""
                findViewById<android.widget.Button>(R.id.btn_save).isEnabled = isFormFilled()
            }

            // Unlike the selfie preview, which passes only selfiePath, this preview passes the
            // string stored in registrationData.signature together with a "base64" flag.
            findViewById<android.widget.ImageView>(R.id.iv_show_signature).setOnClickListener {
                startActivity(
                    Intent(this@RegisterAdditionalDataActivity, PreviewPhotoActivity::class.java).apply {
                        flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                        putExtras(
                            bundleOf(
                                "data" to registrationData.signature,
                                "base64" to true
                            )
                        )
                    }
                )
            }

            // The camera opens straight away only through requestPermission's callback; otherwise
            // onRequestPermissionsResult decides under REQUEST_CODE_PERMISSION_CAMERA.
            findViewById<android.widget.LinearLayout>(R.id.layout_take_selfie_ktp).setOnClickListener { requestPermission(Manifest.permission.CAMERA, REQUEST_CODE_PERMISSION_CAMERA) { openSelfieCamera() } }

            // Resets both the request field and the local path so isFormFilled fails, then swaps
            // the layouts back and disables the button explicitly.
            findViewById<android.widget.ImageView>(R.id.iv_remove_selfie_ktp).setOnClickListener {
                registrationData.selfieKtp = ""
                selfiePath = ""
                findViewById<android.widget.LinearLayout>(R.id.layout_take_selfie_ktp).visibility = View.VISIBLE
                findViewById<android.widget.LinearLayout>(R.id.layout_show_selfie_ktp).visibility = View.GONE
                findViewById<TextView>(R.id.tv_file_name_selfie_ktp).text = ""
                findViewById<android.widget.Button>(R.id.btn_save).isEnabled = isFormFilled()
            }

            findViewById<android.widget.ImageView>(R.id.iv_show_selfie_ktp).setOnClickListener {
                startActivity(
                    Intent(this@RegisterAdditionalDataActivity, PreviewPhotoActivity::class.java).apply {
                        putExtras(bundleOf("data" to selfiePath))
                    }
                )
            }

            // The label reflects what the tap does: "save" submits here for "sbn", and "next"
            // opens the following screen for any other type.
            findViewById<android.widget.Button>(R.id.btn_save).text = getString(if (isRegisterSBN) R.string.save else R.string.button_next)
            findViewById<android.widget.Button>(R.id.btn_save).setOnClickListener {
                // For "sbn", tracking records whether each field is filled, via toFilledValue,
                // merged with the user property pairs.
                if (isRegisterSBN) {
                    eventRegisterInvestreeeSBNFillingAdditional(
                        *(arrayOf<Pair<String, Any>>(
                            "filling religion" to findViewById<EditText>(R.id.et_religion).value.toFilledValue(),
                            "filling education" to findViewById<EditText>(R.id.et_last_education).value.toFilledValue(),
                            "filling occupation" to findViewById<EditText>(R.id.et_job).value.toFilledValue(),
                            "filling marital status" to findViewById<EditText>(R.id.et_marital_status).value.toFilledValue(),
                            "filling income source" to findViewById<EditText>(R.id.et_source_income).value.toFilledValue(),
                            "filling annual income" to findViewById<EditText>(R.id.et_annual_income).value.toFilledValue(),
                            "filling investment purpose" to findViewById<EditText>(R.id.et_invesment_objectives).value.toFilledValue()
                        ) + userProperties().toPairs())
                    )
                    // Sends registrationData as built so far; the response comes back through the
                    // updateProfile observer and is handled by observeUpdateProfile.
                    getUpdateUserProfile(registrationData)
                } else {
                    if (isRegisterReksadana) eventRegisterMelsanoReksadanaAdditionalData(*userProperties().toPairs())
                    // Carries the display names shown in the fields plus name and birth details
                    // from userProfileModel(), while registrationData carries the matching ids.
                    val data = PersonalDataModel().apply {
                        val userProfile = userProfileModel()
                        fullName = userProfile.fullName
                        birthPlace = userProfile.birthPlace
                        birthDate = userProfile.birthDate
                        maritalStatus = findViewById<EditText>(R.id.et_marital_status).value
                        religion = findViewById<EditText>(R.id.et_religion).value
                        lastEducation = findViewById<EditText>(R.id.et_last_education).value
                        occupation = findViewById<EditText>(R.id.et_job).value
                        annualIncome = findViewById<EditText>(R.id.et_annual_income).value
                        incomeSource = findViewById<EditText>(R.id.et_source_income).value
                        investmentObjective = findViewById<EditText>(R.id.et_invesment_objectives).value
                    }
                    // Started for a result so that an OK from the job data screen reaches
                    // REQUEST_CODE_REGISTER_JOB_DATA and closes this screen too; the selfie
                    // travels as a separate path extra.
                    startActivityForResult(
                        Intent(this@RegisterAdditionalDataActivity, RegisterJobDataActivity::class.java).apply {
                            putExtras(
                                bundleOf(
                                    "registration_data" to registrationData,
                                    "plain_data" to data,
                                    "selfie_path" to selfiePath
                                )
                            )
                        }, REQUEST_CODE_REGISTER_JOB_DATA
                    )
                }
            }

            // Passes one HighlightModel that pairs the "important" string with a color and a
            // semi-bold font, to be applied within the hint text.
            findViewById<TextView>(R.id.tv_register_sbn_hint).setHighlightString(
                getString(R.string.register_sbn_hint),
                listOf(
                    HighlightModel(
                        getString(R.string.important), getColorCompat(R.color.vermillion),
                        getFontCompat(R.font.source_sans_pro_semi_bold)
                    )
                ),
                null
            )

            // The "sbn" flow hides this section, but isFormFilled still checks all seven fields.
            findViewById<android.widget.LinearLayout>(R.id.layout_additional_data).visibility = if (isRegisterSBN) View.GONE else View.VISIBLE

            // Any change in the form fields re-evaluates whether the save button can be enabled
            Observable.combineLatest(
                findViewById<EditText>(R.id.et_religion).textChanges().map { it.toString() },
                findViewById<EditText>(R.id.et_last_education).textChanges().map { it.toString() },
                findViewById<EditText>(R.id.et_job).textChanges().map { it.toString() },
                findViewById<EditText>(R.id.et_marital_status).textChanges().map { it.toString() },
                findViewById<EditText>(R.id.et_source_income).textChanges().map { it.toString() },
                findViewById<EditText>(R.id.et_annual_income).textChanges().map { it.toString() },
                findViewById<EditText>(R.id.et_invesment_objectives).textChanges().map { it.toString() },
                Function7<String, String, String, String, String, String, String, Boolean> { _, _, _, _, _, _, _ -> isFormFilled() }
            )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { findViewById<android.widget.Button>(R.id.btn_save).isEnabled = it }
                .addTo(compositeDisposable)

            // The observers below are registered after the views are wired, so a list that arrives
            // at once already finds its dropdown listener in place.
            bindViewModel(this)

            // addAll appends each emission to the list; selecting a value later looks up its id by
            // name in these lists.
            observe(religion) { religionList.addAll(it) }
            observe(lastEducation) { lastEducationList.addAll(it) }
            observe(job) { jobList.addAll(it) }
            observe(maritalStatus) { maritalStatusList.addAll(it) }
            observe(sourceIncome) { sourceIncomeList.addAll(it) }
            observe(annualIncome) { annualIncomeList.addAll(it) }
            observe(investmentObjectives) { investmentObjectivesList.addAll(it) }
            // The flag is passed along so the shared handler knows this update came from the "sbn"
            // save path.
            observe(updateProfile) { observeUpdateProfile(it, isRegisterSBN) }
        }
    }

    /**
     * Routes each result by its request code; only RESULT_OK is handled, so a cancelled picker
     * leaves the field and its id unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Setting a dropdown field's text fires textChanges, so the combined stream re-enables the
        // button; the signature and selfie branches have to do it by hand.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                REQUEST_CODE_RELIGION -> {
                    if (isRegisterReksadana) eventRegisterMelsanoReksadanaReligion(*userProperties().toPairs())
                    val religion = getActivityResultString(data)
                    findViewById<EditText>(R.id.et_religion).setText(religion)
                    // The picker returns only a name, so the id is found again in the list; for
                    // items (id "3", name "A"), a result of "A" stores "3", and an unknown or null
                    // name stores null.
                    registrationData.religionId = religionList.findModelId(religion)
                }
                REQUEST_CODE_LAST_EDUCATION -> {
                    if (isRegisterReksadana) eventRegisterMelsanoReksadanaEducation(*userProperties().toPairs())
                    val lastEducation = getActivityResultString(data)
                    findViewById<EditText>(R.id.et_last_education).setText(lastEducation)
                    registrationData.educationId = lastEducationList.findModelId(lastEducation)
                }
                REQUEST_CODE_JOB -> {
                    if (isRegisterReksadana) eventRegisterMelsanoReksadanaOccupation(*userProperties().toPairs())
                    val job = getActivityResultString(data)
                    findViewById<EditText>(R.id.et_job).setText(job)
                    registrationData.occupationId = jobList.findModelId(job)
                }
                REQUEST_CODE_MARITAL_STATUS -> {
                    if (isRegisterReksadana) eventRegisterMelsanoReksadanaMaritalStatus(*userProperties().toPairs())
                    val maritalStatus = getActivityResultString(data)
                    findViewById<EditText>(R.id.et_marital_status).setText(maritalStatus)
                    registrationData.maritalStatusId = maritalStatusList.findModelId(maritalStatus)
                }
                REQUEST_CODE_SOURCE_INCOME -> {
                    if (isRegisterReksadana) eventRegisterMelsanoReksadanaIncomeSource(*userProperties().toPairs())
                    val sourceIncome = getActivityResultString(data)
                    findViewById<EditText>(R.id.et_source_income).setText(sourceIncome)
                    registrationData.incomeSourceId = sourceIncomeList.findModelId(sourceIncome)
                }
                REQUEST_CODE_ANNUAL_INCOME -> {
                    if (isRegisterReksadana) eventRegisterMelsanoReksadanaAnnualIncome(*userProperties().toPairs())
                    val annualIncome = getActivityResultString(data)
                    findViewById<EditText>(R.id.et_annual_income).setText(annualIncome)
                    registrationData.annualIncomeId = annualIncomeList.findModelId(annualIncome)
                }
                REQUEST_CODE_INVESMENT_OBJECTIVES -> {
                    if (isRegisterReksadana) eventRegisterMelsanoReksadanaInvestmentPurpose(*userProperties().toPairs())
                    val investmentObjectives = getActivityResultString(data)
                    findViewById<EditText>(R.id.et_invesment_objectives).setText(investmentObjectives)
                    registrationData.investmentObjectiveId = investmentObjectivesList.findModelId(investmentObjectives)
                }
                REQUEST_CODE_CREATE_SIGNATURE -> {
                    if (isRegisterReksadana) eventRegisterMelsanoReksadanaSignature(*userProperties().toPairs())
                    // A missing result intent or extra stores null, which isFormFilled treats like
                    // an empty signature.
                    registrationData.signature = data?.getStringExtra("signature_data")
                    findViewById<android.widget.LinearLayout>(R.id.layout_take_signature).visibility = View.GONE
                    findViewById<android.widget.LinearLayout>(R.id.layout_show_signature).visibility = View.VISIBLE
                    findViewById<android.widget.Button>(R.id.btn_save).isEnabled = isFormFilled()
                }
                REQUEST_CODE_CAMERA -> {
                    if (isRegisterReksadana) eventRegisterMelsanoReksadanaSelfie(*userProperties().toPairs())
                    // If the "uri" extra is missing, selfiePath keeps its previous value while the
                    // layouts still switch to the preview state.
                    data?.getStringExtra("uri")?.let { selfiePath = it }
                    findViewById<android.widget.LinearLayout>(R.id.layout_take_selfie_ktp).visibility = View.GONE
                    findViewById<android.widget.LinearLayout>(R.id.layout_show_selfie_ktp).visibility = View.VISIBLE
                    findViewById<android.widget.Button>(R.id.btn_save).isEnabled = isFormFilled()
                }
                // Passes the OK result up, so the whole registration chain closes together.
                REQUEST_CODE_REGISTER_JOB_DATA -> finishWithResult()
            }
        }
    }

    /**
     * Only the camera request code is handled, and that code is separate from REQUEST_CODE_CAMERA,
     * which is used for the activity result.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when {
            requestCode == REQUEST_CODE_PERMISSION_CAMERA -> {
                when {
                    // The camera opens when grantResults.apporvedAll() holds, which gives the same
                    // result as an immediate grant in requestPermission.
                    grantResults.apporvedAll() -> openSelfieCamera()
                    // On API 23 and up, the settings dialog appears only when the system says no
                    // rationale should be shown; if a rationale is expected, nothing happens and
                    // the user can tap again.
                    grantResults.isDeceivedAll() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                        !shouldShowRequestPermissionRationale(Manifest.permission.CAMERA) -> popUpTurnOnCamera.show()
                    // Below API 23, shouldShowRequestPermissionRationale is not called, so when
                    // isDeceivedAll() holds the settings dialog is shown every time.
                    grantResults.isDeceivedAll() && Build.VERSION.SDK_INT < Build.VERSION_CODES.M -> popUpTurnOnCamera.show()
                }
            }
        }
    }

    /**
     * Returns null when the intent or its "activity_result" extra is missing.
     */
    fun getActivityResultString(data: Intent?) =
        data?.getStringExtra("activity_result")

    /**
     * Matches on exact name and takes the first hit, so with duplicate names the earliest id wins.
     */
    fun List<OptionItem>.findModelId(name: String?): String? =
        firstOrNull { it.name == name }?.id

    /**
     * Checks the signature and selfie first, because the combined text stream cannot see them,
     * then requires all seven fields to be non-empty.
     */
    fun isFormFilled(): Boolean {
        val signatureData = registrationData.signature

        if (signatureData.isNullOrEmpty())
            return false

        if (selfiePath.isNullOrEmpty())
            return false

        // The result is true only when none of the seven values is empty; for example, a blank job
        // field alone makes it false.
        return !(findViewById<EditText>(R.id.et_religion).value.isEmpty() ||
            findViewById<EditText>(R.id.et_last_education).value.isEmpty() ||
            findViewById<EditText>(R.id.et_job).value.isEmpty() ||
            findViewById<EditText>(R.id.et_marital_status).value.isEmpty() ||
            findViewById<EditText>(R.id.et_source_income).value.isEmpty() ||
            findViewById<EditText>(R.id.et_annual_income).value.isEmpty() ||
            findViewById<EditText>(R.id.et_invesment_objectives).value.isEmpty())
    }

    /**
     * The result comes back under REQUEST_CODE_CAMERA, where its "uri" extra becomes selfiePath.
     */
    fun openSelfieCamera() {
        startActivityForResult(
            Intent(this, SelfieActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                putExtras(bundleOf("selfie_type" to 2))
            },
            REQUEST_CODE_CAMERA
        )
    }

    /**
     * Registers a tap handler that opens the shared picker for one field; the list is read when
     * tapped, not when the handler is registered.
     */
    fun setupDropDown(
        editText: EditText,
        listData: List<OptionItem>,
        pageTitle: String,
        requestCode: Int
    ) {
        editText.setOnClickListener {
            // Taps are ignored while the list is still empty, for example before the view model
            // has delivered its options.
            if (listData.isNotEmpty())
                startActivityForResult(
                    Intent(this, GeneralDropDownActivity::class.java).apply {
                        flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                        // Only the names are sent, and they come back through "activity_result",
                        // which is why findModelId maps each name back to its id.
                        putExtras(
                            bundleOf(
                                "page_title" to pageTitle,
                                "list_data" to ArrayList<String>().apply { listData.forEach { add(it.name) } }
                            )
                        )
                    },
                    requestCode
                )
        }
    }

    /**
     * The toolbar title view is looked up inside app_bar, which gets the editing-profile title and
     * a left-arrow navigation icon.
     */
    override fun setupToolbar(savedInstanceState: Bundle?) {
        configureToolbar(
            findViewById<Toolbar>(R.id.app_bar),
            findViewById<Toolbar>(R.id.app_bar).findViewById<TextView>(R.id.toolbar_title_big),
            getString(R.string.editingprofile_other_title),
            R.drawable.ic_keyboard_arrow_left_24dp
        )
    }

    /**
     * Each code must be unique, because onActivityResult routes only by requestCode; the
     * permission code is compared only in onRequestPermissionsResult.
     */
    companion object {
        private const val REQUEST_CODE_RELIGION = 1
        private const val REQUEST_CODE_LAST_EDUCATION = 2
        private const val REQUEST_CODE_JOB = 3
        private const val REQUEST_CODE_MARITAL_STATUS = 4
        private const val REQUEST_CODE_SOURCE_INCOME = 5
        private const val REQUEST_CODE_ANNUAL_INCOME = 6
        private const val REQUEST_CODE_INVESMENT_OBJECTIVES = 7
        private const val REQUEST_CODE_CREATE_SIGNATURE = 8
        private const val REQUEST_CODE_PERMISSION_CAMERA = 10
        private const val REQUEST_CODE_CAMERA = 11
        /**
         * This code is the one handled by finishing with OK, which chains this screen's result to
         * RegisterJobDataActivity.
         */
        private const val REQUEST_CODE_REGISTER_JOB_DATA = 1000
    }
}
