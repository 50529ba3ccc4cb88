/*
 * Collects the bank, account number, phone number and saving type for an RDL registration, and
 * pre-fills the full name and id card number from stored preferences. initViews wires three
 * pickers that open GeneralDropDownActivity with request codes 1 (bank), 2 (phone country) and 3
 * (saving type). onActivityResult matches the returned name against the lists that the view model
 * observers fill. The register button's enabled state is set by a combineLatest stream over four
 * fields whenever their text changes, and by isFormValid when a disclaimer label is tapped. A
 * valid submission is passed on to PreviewRegistrationRdlActivity as extras.
 */
package id.melsano.ui.rdl

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import com.jakewharton.rxbinding3.widget.textChanges
import id.melsano.R
import id.melsano.core.base.BaseActivity
import id.melsano.core.utils.getColorCompat
import id.melsano.core.utils.getFontCompat
import core.lib.base.utils.loadImage
import o.SpannableModel
import common.RdlBankResponse as BankItem
import common.RdlAccountType as SavingTypeItem
import app.network.RegisterRdlRequest as RegistrationRdlRequest
import id.melsano.model.response.GeneralCountryResponse as CountryItem
import id.melsano.ui.common.CustomDialog
import id.melsano.ui.common.GeneralDropDownActivity
import id.melsano.ui.info.InfoViewActivity
import id.melsano.common.EventTracker
import id.melsano.core.utils.setSpannableText
import id.melsano.core.utils.textToString
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function4
import org.koin.android.ext.android.inject

class RegistrationRdlActivity: BaseActivity(R.layout.activity_registration_rdl) {

    private val viewModel: RegistrationRdlViewModel by inject()
    /**
     * Each view property calls findViewById on every read instead of keeping the view.
     */
    private val app_bar get() = findViewById<Toolbar>(R.id.app_bar)
    private val et_full_name get() = findViewById<EditText>(R.id.et_full_name)
    private val et_id_card get() = findViewById<EditText>(R.id.et_id_card)
    private val et_bank get() = findViewById<EditText>(R.id.et_bank)
    private val et_account_number get() = findViewById<EditText>(R.id.et_account_number)
    private val et_phone_number get() = findViewById<EditText>(R.id.et_phone_number)
    private val et_saving_type get() = findViewById<EditText>(R.id.et_saving_type)
    private val tv_code_phone_number_otp get() = findViewById<TextView>(R.id.tv_code_phone_number_otp)
    private val imv_country_otp get() = findViewById<ImageView>(R.id.imv_country_otp)
    private val privacy_policy_rdl get() = findViewById<TextView>(R.id.privacy_policy_rdl)
    private val tnc_rdl get() = findViewById<TextView>(R.id.tnc_rdl)
    private val tv_tnc get() = findViewById<TextView>(R.id.tv_tnc)
    private val cb_disclaimer_tnc get() = findViewById<CheckBox>(R.id.cb_disclaimer_tnc)
    private val cb_disclaimer_privacy_policy get() = findViewById<CheckBox>(R.id.cb_disclaimer_privacy_policy)
    private val btn_register get() = findViewById<Button>(R.id.btn_register)
    /** The lender's id card number, from the stored lender profile. */
    private val idCardNumber by lazy { preferenceManager.getLenderProfileBox()?.idCard }
    /**
     * Filled only by the bankList observer, and emptied and refilled on each emission so the same
     * list instance is kept.
     */
    private val banks = arrayListOf<BankItem>()
    /**
     * Set only from a request-code-1 result, and null until then. While it is null, the register
     * button and the T&C link do nothing.
     */
    private var selectedBank: BankItem? = null
    private val otpCountries = arrayListOf<CountryItem>()
    private val savingTypes = arrayListOf<SavingTypeItem>()
    /**
     * Starts as a default CountryItem rather than null, so a submission made before a country is
     * picked uses that default's countryId.
     */
    private var selectedCountry: CountryItem? = CountryItem()

    /**
     * The dismiss lambda refers back to this lazy property, which works because the lambda only
     * runs after initialisation has finished.
     */
    private val popUpInfoSavingType: CustomDialog by lazy {
        CustomDialog(
                this,
                getString(R.string.rdl_popup_savingtypetitle),
                getString(R.string.rdl_popup_savingtypedesc),
                R.drawable.ic_saving_type,
                getString(R.string.rdl_popup_savingtypebuttonnext),
                { popUpInfoSavingType.dismiss() }
        ).apply { create() }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        et_full_name.setText(preferenceManager.fullName)
        et_id_card.setText(idCardNumber)

        // Set listener
        privacy_policy_rdl.setOnClickListener { cb_disclaimer_privacy_policy.isChecked = !cb_disclaimer_privacy_policy.isChecked; btn_register.isEnabled = isFormValid() }
        // Setting isChecked emits no text change, so the combineLatest stream does not rerun. The
        // button state is therefore recomputed here directly.
        tnc_rdl.setOnClickListener { cb_disclaimer_tnc.isChecked = !cb_disclaimer_tnc.isChecked; btn_register.isEnabled = isFormValid() }
        // Does nothing until the bank list has loaded. Only names are sent to the picker, and the
        // chosen name comes back under request code 1.
        et_bank.setOnClickListener {
            if(banks.isNotEmpty()) {
                val data = banks.map { it.name }
                val args = bundleOf("page_title" to getString(R.string.select_bank), "list_data" to data)
                val intent = Intent(this, GeneralDropDownActivity::class.java).apply { putExtras(args) }
                startActivityForResult(intent, 1)
            }
        }
        et_saving_type.setOnClickListener {
            if(savingTypes.isNotEmpty()) {
                // Items whose allowed is null are left out. Items with allowed false are still
                // offered, but selecting one leads to the dialog on register.
                val filter = savingTypes.filter { it.allowed != null }
                val data = filter.map { it.name }
                val args = bundleOf("page_title" to getString(R.string.select_bank), "list_data" to data)
                val intent = Intent(this, GeneralDropDownActivity::class.java).apply { putExtras(args) }
                startActivityForResult(intent, 3)
            }
        }
        // Unlike the bank and saving type pickers, this one opens even when no countries have
        // loaded yet.
        tv_code_phone_number_otp.setOnClickListener {
            // Phone OTP country picker
            val title = getString(R.string.country)
            val data = otpCountries.map { it.countryName }
            val args = bundleOf("page_title" to title, "list_data" to data)
            val intent = Intent(this, GeneralDropDownActivity::class.java).apply { putExtras(args) }
            startActivityForResult(intent, 2)
        }
        btn_register.setOnClickListener {
            val savingTypeName = et_saving_type.textToString()
            // The saving type is found again by its displayed text. If no name matches, savingType
            // is null and the else branch shows the dialog.
            val savingType = savingTypes.find { it.name == savingTypeName }
            if(savingType?.allowed == true) {
                EventTracker.trackRegistrationRdl()
                // The tracking event above fires even when no bank is selected and nothing is
                // submitted.
                selectedBank?.let {
                    val accountNumber = et_account_number.textToString()
                    val idCardNumber = idCardNumber ?: ""
                    // If countryId is null, Kotlin's nullable toString produces the text "null"
                    // rather than failing.
                    val phoneCode = selectedCountry?.countryId.toString()
                    val phoneNumber = et_phone_number.textToString()

                    val data = RegistrationRdlRequest(it.id, accountNumber, idCardNumber, phoneCode, phoneNumber)
                    val phonePrefix = selectedCountry?.phoneNumberPrefix
                    val savingTypeText = et_saving_type.textToString()

                    val args = bundleOf("data_rdl" to data, "bank_name" to it.name, "phone_prefix" to phonePrefix, "saving_type" to savingTypeText)
                    val intent = Intent(this@RegistrationRdlActivity, PreviewRegistrationRdlActivity::class.java).apply {
                        // CLEAR_TOP with SINGLE_TOP reuses an existing preview instance on the
                        // back stack instead of stacking a new one.
                        flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                        putExtras(args)
                    }
                    startActivity(intent)
                }
            } else {
                // Set Button Saving Type
                val retryText = getString(R.string.rdl_popup_savingtypebuttonretry)
                // The dialog's first button is relabelled with the retry text each time before the
                // dialog is shown.
                popUpInfoSavingType.findViewById<Button>(R.id.btn_dialog_1).text = retryText

                // Show dialog
                popUpInfoSavingType.show()
            }
        }

        // Dispatch viewModel
        viewModel.getBanksAndSavingTypes()
        viewModel.getCountries()

        // Set T&C
        val tncMessage = getString(R.string.tnc_rdl)
        val termAndCondition = getString(R.string.term_and_condition)
        // Tapping the term text opens InfoViewActivity with the selected bank's tncUrl. Before a
        // bank is chosen, the tap does nothing.
        val spans = listOf(SpannableModel(termAndCondition, getColorCompat(R.color.navy), getFontCompat(R.font.source_sans_pro_regular), true) {
            selectedBank?.let {
                val args = bundleOf("web_page" to getString(R.string.term_and_condition), "web_url" to it.tncUrl)
                val intent = Intent(this, InfoViewActivity::class.java).apply { putExtras(args) }
                startActivity(intent)
            }
        })
        tv_tnc.setSpannableText(tncMessage, spans, null)

        // Observe field texts
        val disposable = Observable.combineLatest(
                et_bank.textChanges().map { it.toString() },
                et_account_number.textChanges().map { it.toString() },
                et_phone_number.textChanges().map { it.toString() },
                et_saving_type.textChanges().map { it.toString() },
                Function4<String, String, String, String, Boolean>
                { bank, accNo, phoneNo, savingType ->

                    bank.isNotEmpty() && (accNo.isNotEmpty()) && (phoneNo.length in 8..14) && (savingType.isNotEmpty()) &&
                            cb_disclaimer_tnc.isChecked && cb_disclaimer_privacy_policy.isChecked
                }).observeOn(AndroidSchedulers.mainThread()).subscribe { iff -> btn_register.isEnabled = iff }

        // Add to disposables
        addDisposable(disposable)

        // Observe data
        bindViewModel(viewModel)
        // The lists are replaced rather than merged. Lookups by name use find, so the first item
        // wins when names are duplicated.
        observe(viewModel.bankList) { banks.clear(); banks.addAll(it) }
        observe(viewModel.savingTypeList) { savingTypes.clear(); savingTypes.addAll(it) }
        observe(viewModel.countryList) { otpCountries.clear(); otpCountries.addAll(it) }
    }

    /**
     * Results other than RESULT_OK are ignored, so cancelling a picker keeps the previous
     * selection.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if(resultCode == Activity.RESULT_OK) {
            when(requestCode) {
                1 -> {
                    // If no bank has the returned name, selectedBank becomes null and
                    // setText(null) clears the field, which also disables the button through the
                    // stream.
                    selectedBank = banks.find { iff -> iff.name == data?.getStringExtra("activity_result") }
                    et_bank.setText(selectedBank?.name)
                }
                2 -> {
                    // Matching is by countryName. With no match, selectedCountry becomes null and
                    // the prefix text and register phone code follow from that null.
                    selectedCountry = otpCountries.find { iff -> iff.countryName == data?.getStringExtra("activity_result") }
                    tv_code_phone_number_otp.text = selectedCountry?.phoneNumberPrefix
                    selectedCountry?.let {
                        // substring(21) throws StringIndexOutOfBoundsException when countryIcon is
                        // shorter than 21 characters.
                        it.countryIcon?.let { iff ->
                            // The flag path is loaded without its first 21 characters
                            imv_country_otp.loadImage(iff.substring(21))
                        }
                    }
                }
                3 -> {
                    // Only the name is kept. The matching SavingTypeItem is looked up again when
                    // register is clicked.
                    et_saving_type.setText(data?.getStringExtra("activity_result"))
                }
            }
        }
    }

    override fun initToolbar(savedInstanceState: Bundle?) {
        setupToolbar(app_bar, app_bar.findViewById(R.id.toolbar_title_big), getString(R.string.registration_rdl_title), R.drawable.ic_keyboard_arrow_left_black_24dp)
    }

    /**
     * Requires a non-empty bank and account number, a phone number of 8 to 14 characters
     * inclusive, and both boxes ticked. For example, "81234567" (8 characters) passes, while a
     * 15-character number fails. The saving type field is not checked here.
     */
    private fun isFormValid(): Boolean {
        val passwordField = (et_bank.textToString().isNotEmpty() && et_account_number.textToString().isNotEmpty() && (et_phone_number.textToString().length in 8..14))

        return passwordField && (cb_disclaimer_tnc.isChecked && cb_disclaimer_privacy_policy.isChecked)
    }
}
