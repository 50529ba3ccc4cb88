/*
 * Runs a three-step registration screen whose ViewFlipper shows the data form (child 0), SMS OTP
 * entry (child 1) and lending preference choice (child 2). setupViews enables the register button
 * only while four fields are non-blank, and setupData wires the clicks that send RegisterRequest,
 * OtpRequest and PreferenceRequest through RegisterViewModel. Observers on the view model move the
 * flipper forward, start the OTP countdown or finish the screen. Country pickers open
 * GeneralDropDownActivity with country names, and onActivityResult maps the returned name back to
 * a CountryList entry to update the ids used in later requests. A "register_status" intent extra
 * can open the screen directly at step 1 or 2, and onPause/onResume carry the countdown across
 * pauses.
 */
package id.melsano.ui.auth.register

import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import com.jakewharton.rxbinding3.widget.textChanges
import core.lib.analytics.Instrumentation
import core.lib.base.text.Link
import id.melsano.core.base.BaseActivity
import core.lib.base.utils.CountdownTimer
import core.lib.base.utils.finishFlow
import id.melsano.core.utils.getColorCompat
import id.melsano.core.utils.getFontCompat
import core.lib.base.utils.getFormattedTime
import core.lib.base.utils.loadImage
import core.lib.base.utils.setCardSelected
import core.lib.base.utils.setLinks
import core.lib.base.utils.textOf
import core.lib.data.request.OtpRequest
import core.lib.data.request.PreferenceRequest
import core.lib.data.request.RegisterRequest
import core.lib.data.response.CountryList
import id.melsano.R
import id.melsano.custom.CustomEditText
import id.melsano.ui.common.GeneralDropDownActivity
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function4
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Locale

class RegisterActivity : BaseActivity(R.layout.activity_register_lender) {

    val viewModel: RegisterViewModel by viewModel()

    /**
     * Filled only by the countryList observer. launchDropDown reads its names for the picker, and
     * onActivityResult searches it to turn a picked name back into an entry.
     */
    private lateinit var country: CountryList
    /**
     * Sent as phone_code in both RegisterRequest and OtpRequest. It starts at 104, and both phone
     * pickers fall back to 104 when the chosen entry has no phoneCodeId. Whichever phone picker
     * ran last decides the value for both requests.
     */
    private var countryCodeId: Int = 104
    /**
     * Stays null until the REQUEST_COUNTRY or REQUEST_NATIONALITY picker returns; both write this
     * one field, so the later pick wins. The register click turns null into 104.
     */
    private var nationalityId: Int? = null
    private var phoneCountryCode: String = "+62"
    /**
     * 0 means no card is chosen yet. updatePreferenceCards sets one of the TYPE_ constants and
     * enables the save button only for a non-zero value.
     */
    private var preferenceType: Int = 0

    /**
     * Each tick shows the remaining time, keeps the resend button disabled and keeps et_otp
     * enabled. On finish it re-enables resend, clears et_otp and disables it, so a code can only
     * be typed while a countdown runs. The otpCountdown observer starts it.
     */
    private val countdownTimer = CountdownTimer(
        onTick = { millis: Long ->
            findViewById<TextView>(R.id.tv_count_down_otp).apply {
                visibility = View.VISIBLE
                text = getString(R.string.registrasi_preference_countdown, getFormattedTime(millis))
            }
            findViewById<Button>(R.id.btn_send_otp).isEnabled = false
            findViewById<EditText>(R.id.et_otp).isEnabled = true
        },
        onFinish = {
            findViewById<TextView>(R.id.tv_count_down_otp).visibility = View.GONE
            findViewById<Button>(R.id.btn_send_otp).isEnabled = true
            findViewById<EditText>(R.id.et_otp).setText("")
            findViewById<EditText>(R.id.et_otp).isEnabled = false
        }
    )

    /**
     * Sends the country names as "list_data" under a page title. The picked name comes back in
     * onActivityResult as "activity_result", and requestCode tells which field the pick is for.
     */
    private fun launchDropDown(activity: RegisterActivity, requestCode: Int) {
        val title = activity.getString(R.string.registrasi_initialdata_country)
        // country is lateinit and is only assigned by the countryList observer. Until that
        // delivery, a picker tap does nothing.
        if (!activity::country.isInitialized) return
        val data = activity.country.data.map { it.name }
        val bundle = bundleOf("page_title" to title, "list_data" to data)
        activity.startActivityForResult(
            Intent(activity, GeneralDropDownActivity::class.java).apply { putExtras(bundle) },
            requestCode
        )
    }

    override fun setupData(savedInstanceState: Bundle?) {
        // Reads every form field at click time, so edits made after the button was enabled are
        // included.
        findViewById<Button>(R.id.btn_register).setOnClickListener {
            // With no gender radio checked, the group returns -1, the lookup yields null and gender
            // stays empty. Any label other than the "man" string maps to "F".
            val gender = findViewById<RadioButton?>(findViewById<RadioGroup>(R.id.rg_gender).checkedRadioButtonId)?.text?.toString()
                ?.let { if (it == getString(R.string.registrasi_initialdata_man)) "M" else "F" }.orEmpty()
            // Captured before the 104 default below, so analytics reports 0 when the user never
            // picked, even though the request then carries 104.
            val nationalityPicked = nationalityId != null
            if (nationalityId == null) { nationalityId = 104 }

            // referral is upper-cased with the default locale, so "ab12" is sent as "AB12". The
            // analytics call below reads the raw field only to test emptiness.
            val body = RegisterRequest(
                email = textOf(findViewById<CustomEditText>(R.id.edt_email)),
                full_name = textOf(findViewById<CustomEditText>(R.id.edt_full_name)),
                gender = gender,
                nationality = nationalityId,
                is_newsletter = findViewById<CheckBox>(R.id.checkbox_newsletter).isChecked,
                password = textOf(findViewById<CustomEditText>(R.id.edt_pass)),
                phone = textOf(findViewById<CustomEditText>(R.id.edt_phone_number)),
                phone_code = countryCodeId,
                referral = textOf(findViewById<EditText>(R.id.edt_code_referral)).uppercase(Locale.getDefault())
            )

            // Each entry is 1 when the field was filled and 0 otherwise. The gender entry is 1
            // whenever any gender radio was checked, because the M/F mapping never yields an empty
            // string.
            Instrumentation.trackFormScenario(
                "referral code" to if (textOf(findViewById<EditText>(R.id.edt_code_referral)).isNotEmpty()) 1 else 0,
                "email subscription" to if (findViewById<CheckBox>(R.id.checkbox_newsletter).isChecked) 1 else 0,
                "filling gender" to if (gender.isNotEmpty()) 1 else 0,
                "filling full name" to if (textOf(findViewById<CustomEditText>(R.id.edt_full_name)).isNotEmpty()) 1 else 0,
                "filling mobile number" to if (textOf(findViewById<CustomEditText>(R.id.edt_phone_number)).isNotEmpty()) 1 else 0,
                "filling nationality" to if (nationalityPicked) 1 else 0
            )

            viewModel.register(body)
        }

        // Uses the separate OTP phone field but the shared countryCodeId. A pick in either phone
        // picker therefore changes the code sent here.
        findViewById<Button>(R.id.btn_send_otp).setOnClickListener {
            val body = OtpRequest(
                phone = textOf(findViewById<EditText>(R.id.edt_phone_number_otp)),
                phone_code = countryCodeId
            )

            viewModel.sendOtp(body)
        }

        // All four pickers share launchDropDown and differ only in request code, which
        // onActivityResult uses to choose which views and ids to update.
        findViewById<TextView>(R.id.tv_code_phone_number).setOnClickListener { launchDropDown(this@RegisterActivity, REQUEST_PHONE_CODE) }

        findViewById<TextView>(R.id.tv_country).setOnClickListener { launchDropDown(this@RegisterActivity, REQUEST_COUNTRY) }

        findViewById<TextView>(R.id.tv_nationality).setOnClickListener { launchDropDown(this@RegisterActivity, REQUEST_NATIONALITY) }

        findViewById<TextView>(R.id.tv_code_phone_number_otp).setOnClickListener { launchDropDown(this@RegisterActivity, REQUEST_PHONE_CODE_OTP) }

        findViewById<Button>(R.id.btn_save_preference).setOnClickListener {
            // type is always 1. nationalityId can still be null here when the screen was opened at
            // a later step and no country or nationality was picked, because only the register
            // click applies the 104 default.
            val body = PreferenceRequest(type = 1, preference = preferenceType, nationality = nationalityId)

            viewModel.savePreference(body)
        }

        // A card click only checks its radio. The radio's listener then runs
        // updatePreferenceCards, which unchecks the other two radios, so the three behave as one
        // choice.
        findViewById<ConstraintLayout>(R.id.card_konvensional).setOnClickListener {
            findViewById<RadioButton>(R.id.radio_konvensional).isChecked = true
        }
        findViewById<RadioButton>(R.id.radio_konvensional).setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) updatePreferenceCards(TYPE_CONVENTIONAL)
        }

        findViewById<ConstraintLayout>(R.id.card_syariah).setOnClickListener {
            findViewById<RadioButton>(R.id.radio_syariah).isChecked = true
        }
        findViewById<RadioButton>(R.id.radio_syariah).setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) updatePreferenceCards(TYPE_SHARIA)
        }

        findViewById<ConstraintLayout>(R.id.card_konvensional_syariah).setOnClickListener {
            findViewById<RadioButton>(R.id.radio_konvensional_syariah).isChecked = true
        }
        findViewById<RadioButton>(R.id.radio_konvensional_syariah).setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) updatePreferenceCards(TYPE_ALL)
        }

        // "Verifikasi SMS" jumps to the OTP step and disables et_otp until the countdown ticks. It
        // restores the phone code and flag that REQUEST_PHONE_CODE stored, falling back to "+62"
        // when the stored prefix is empty. Any other status, or no extras, stays on the data form.
        intent.extras?.let { bundle ->
            when (bundle.getString("register_status")) {
                "Verifikasi SMS" -> {
                    findViewById<EditText>(R.id.et_otp).isEnabled = false
                    findViewById<ImageView>(R.id.imv_logo).setImageResource(R.drawable.ic_group_register2)
                    findViewById<ViewFlipper>(R.id.view_flipper).displayedChild = 1
                    viewModel.getCountdownTime()
                    findViewById<TextView>(R.id.tv_code_phone_number_otp).text = if (preferenceManager.prefixNationality == "") "+62" else preferenceManager.prefixNationality
                    if (preferenceManager.iconNationality != "") findViewById<ImageView>(R.id.imv_country_otp).loadImage(preferenceManager.iconNationality)
                }
                "Pemilihan Preferensi Lending" -> {
                    findViewById<ImageView>(R.id.imv_logo).setImageResource(R.drawable.ic_group_register3)
                    findViewById<ViewFlipper>(R.id.view_flipper).displayedChild = 2
                    viewModel.getCountdownTime()
                }
            }
        }

        viewModel.loadStart()

        // A tap on the container focuses the first of the six boxes, and a tap on any box tints
        // all six with the focused colour.
        findViewById<LinearLayout>(R.id.otp_container).setOnClickListener { findViewById<EditText>(R.id.et_otp_1).requestFocus() }
        findViewById<EditText>(R.id.et_otp_1).setOnClickListener { tintOtpFields(this@RegisterActivity, true) }
        findViewById<EditText>(R.id.et_otp_2).setOnClickListener { tintOtpFields(this@RegisterActivity, true) }
        findViewById<EditText>(R.id.et_otp_3).setOnClickListener { tintOtpFields(this@RegisterActivity, true) }
        findViewById<EditText>(R.id.et_otp_4).setOnClickListener { tintOtpFields(this@RegisterActivity, true) }
        findViewById<EditText>(R.id.et_otp_5).setOnClickListener { tintOtpFields(this@RegisterActivity, true) }
        findViewById<EditText>(R.id.et_otp_6).setOnClickListener { tintOtpFields(this@RegisterActivity, true) }

        findViewById<EditText>(R.id.et_otp).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Verification runs only when the text length is exactly 6. Typing the sixth digit
                // of "123456" calls verify("123456"), and clearing the field on failure or when
                // the countdown ends resets the length to 0.
                if (s.toString().length == 6) viewModel.verify(s.toString())
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        // A successful registration moves to the OTP step. The OTP input stays disabled until a
        // countdown tick enables it.
        observe(viewModel.registerSuccess) {
            findViewById<ImageView>(R.id.imv_logo).setImageResource(R.drawable.ic_group_register2)
            findViewById<ViewFlipper>(R.id.view_flipper).displayedChild = 1
        }
        bindViewModel(viewModel)
        observe(viewModel.countryList) { countries ->
            country = countries
        }
        // Each emitted duration restarts the shared timer, whose ticks gate the resend button and
        // the OTP field.
        observe(viewModel.otpCountdown) { millis ->
            countdownTimer.start(millis)
        }
        // After verification the flow moves to the preference step, the same view state the
        // "Pemilihan Preferensi Lending" entry opens.
        observe(viewModel.verifyOtpSuccess) {
            findViewById<ImageView>(R.id.imv_logo).setImageResource(R.drawable.ic_group_register3)
            findViewById<ViewFlipper>(R.id.view_flipper).displayedChild = 2
        }
        observe(viewModel.verifyOtpFailed) {
            findViewById<EditText>(R.id.et_otp).setText("")
        }
        // A saved preference ends the activity; no step change happens here.
        observe(viewModel.savePreferenceSuccess) {
            finish()
        }

        Instrumentation.trackRegisterScreen()
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        val appBar = findViewById<View>(R.id.app_bar)
        initToolbar(
            appBar as Toolbar,
            appBar.findViewById<TextView>(R.id.toolbar_title_center_without_icon),
            getString(R.string.registrasi_initialdata_title),
            null
        )

        // Styles the two link substrings of the agreement text navy in the regular font; their
        // click handlers do nothing.
        findViewById<TextView>(R.id.text_desc).setLinks(
            getString(R.string.registrasi_initialdata_aggrements),
            listOf(
                Link(
                    getString(R.string.registrasi_initialdata_term_and_condition_convert),
                    getColorCompat(R.color.navy),
                    getFontCompat(R.font.source_sans_pro_regular)
                ) {
                },
                Link(
                    getString(R.string.registrasi_initialdata_privacy_policy_convert),
                    getColorCompat(R.color.navy),
                    getFontCompat(R.font.source_sans_pro_regular)
                ) {
                }
            ),
            null
        )

        // combineLatest emits only after all four streams have emitted, and RxBinding's
        // textChanges emits the current text on subscribe. The button state is therefore set at
        // once: name "A", phone "812", email "", password "x" gives false.
        val formFlow = Observable.combineLatest(
            findViewById<CustomEditText>(R.id.edt_full_name).textChanges().map { it.toString() },
            findViewById<CustomEditText>(R.id.edt_phone_number).textChanges().map { it.toString() },
            findViewById<CustomEditText>(R.id.edt_email).textChanges().map { it.toString() },
            findViewById<CustomEditText>(R.id.edt_pass).textChanges().map { it.toString() },
            Function4<String, String, String, String, Boolean> { fullName, phone, email, password ->
                fullName.isNotBlank() && phone.isNotBlank() && email.isNotBlank() && password.isNotBlank()
            }
        ).observeOn(AndroidSchedulers.mainThread()).subscribe { valid ->
            findViewById<Button>(R.id.btn_register).isEnabled = valid
        }

        addDisposable(formFlow)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) return
        // data is null on some returns; title is then null, no entry matches, and every branch
        // returns without changing state. If names repeat, find takes the first match.
        val title = data?.getStringExtra("activity_result")
        val selected = country.data.find { country -> country.name == title }
        when (requestCode) {
            REQUEST_PHONE_CODE -> {
                if (selected == null) return
                // phoneCode is written to the screen fields, the stored prefix and
                // phoneCountryCode together, so all of them show the same code after this pick.
                val phoneCode = selected.phoneCode ?: "+62"
                phoneCountryCode = phoneCode
                // Only this picker stores the phone code and flag in preferenceManager. The
                // "Verifikasi SMS" entry path reads them back. REQUEST_PHONE_CODE_OTP updates the
                // screen only.
                preferenceManager.prefixNationality = phoneCode
                findViewById<TextView>(R.id.tv_code_phone_number).text = phoneCode
                findViewById<TextView>(R.id.tv_code_phone_number_otp).text = phoneCode

                countryCodeId = selected.phoneCodeId ?: 104
                // With no flag the branch returns here, leaving the earlier stored icon and both
                // flag images unchanged even though the code text above was updated.
                val flag = selected.flag ?: return
                // Every flag load in this method drops the first 21 characters of the flag string
                // before use. The stored icon uses the same cut, so the "Verifikasi SMS" entry
                // loads it unchanged.
                preferenceManager.iconNationality = flag.substring(21)
                findViewById<ImageView>(R.id.imv_country_otp).loadImage(flag.substring(21))
                findViewById<ImageView>(R.id.imv_country_phone_number).loadImage(flag.substring(21))
            }
            REQUEST_COUNTRY -> {
                if (selected == null) return
                // REQUEST_COUNTRY and REQUEST_NATIONALITY both write nationalityId, so the last of
                // the two picks is what register and save-preference send.
                nationalityId = selected.id ?: 104
                findViewById<TextView>(R.id.tv_country).text = selected.name
                // The `?: return` inside the call skips only the image load when the flag is null.
                // The name text is already updated by then.
                findViewById<ImageView>(R.id.imv_country).loadImage(selected.flag?.substring(21) ?: return)
            }
            REQUEST_PHONE_CODE_OTP -> {
                if (selected == null) return
                phoneCountryCode = selected.phoneCode ?: "+62"
                countryCodeId = selected.phoneCodeId ?: 104
                findViewById<TextView>(R.id.tv_code_phone_number_otp).text = phoneCountryCode
                findViewById<ImageView>(R.id.imv_country_otp).loadImage(selected.flag?.substring(21) ?: return)
            }
            REQUEST_NATIONALITY -> {
                if (selected == null) return
                nationalityId = selected.id ?: 104
                findViewById<TextView>(R.id.tv_nationality).text = selected.name
                findViewById<ImageView>(R.id.imv_nationality).loadImage(selected.flag?.substring(21) ?: return)
            }
            else -> return
        }
    }

    /**
     * Wall-clock time of the last pause, set only when the timer was running at that moment.
     */
    private var pausedAtMillis = 0L
    override fun onPause() {
        super.onPause()
        if (countdownTimer.isStarted) {
            countdownTimer.stop()
            pausedAtMillis = System.currentTimeMillis()
        }
    }

    override fun onResume() {
        super.onResume()
        if (countdownTimer.isStarted) {
            // Continue the countdown without the time spent paused
            val elapsed = System.currentTimeMillis() - pausedAtMillis
            // Removes the time spent paused: 60000 ms left with a 15000 ms pause restarts at
            // 45000. A 70000 ms pause gives -10000, so the else branch starts at 0 instead of a
            // negative value.
            countdownTimer.millisInFuture -= elapsed
            if (countdownTimer.millisInFuture > 0) {
                countdownTimer.start(countdownTimer.millisInFuture)
            } else {
                countdownTimer.start(0)
            }
        }
    }

    override fun onBackPressed() {
        // On the data form back behaves normally. On the OTP or preference step it calls
        // finishFlow instead of stepping the flipper back.
        if (findViewById<ViewFlipper>(R.id.view_flipper).displayedChild == 0) {
            super.onBackPressed()
        } else {
            finishFlow()
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // Routes the toolbar up arrow through the same step-dependent back handling before the
        // default up handling runs.
        onBackPressed()
        return super.onSupportNavigateUp()
    }

    /**
     * Sets every radio explicitly, so calling it with the radio that is already checked changes
     * nothing and does not retrigger its checked-change listener. The conventional and combined
     * cards use the same icon pair; the sharia card has its own.
     */
    private fun updatePreferenceCards(type: Int) {
        findViewById<RadioButton>(R.id.radio_konvensional_syariah).isChecked = type == TYPE_ALL
        findViewById<RadioButton>(R.id.radio_konvensional).isChecked = type == TYPE_CONVENTIONAL
        findViewById<RadioButton>(R.id.radio_syariah).isChecked = type == TYPE_SHARIA

        findViewById<ConstraintLayout>(R.id.card_konvensional).setCardSelected(
            type == TYPE_CONVENTIONAL,
            R.drawable.ic_type_conven,
            R.drawable.ic_type_conven_unselected
        )
        findViewById<ConstraintLayout>(R.id.card_konvensional_syariah).setCardSelected(
            type == TYPE_ALL,
            R.drawable.ic_type_conven,
            R.drawable.ic_type_conven_unselected
        )
        findViewById<ConstraintLayout>(R.id.card_syariah).setCardSelected(
            type == TYPE_SHARIA,
            R.drawable.ic_type_sharia,
            R.drawable.ic_sharia_unselected
        )

        findViewById<View>(R.id.selected_conven).visibility = if (type == TYPE_CONVENTIONAL) View.VISIBLE else View.GONE
        findViewById<View>(R.id.selected_conven_sharia).visibility = if (type == TYPE_ALL) View.VISIBLE else View.GONE
        findViewById<View>(R.id.selected_sharia).visibility = if (type == TYPE_SHARIA) View.VISIBLE else View.GONE

        preferenceType = type
        // Each TYPE_ constant is non-zero, so any card choice enables saving; only the initial 0
        // keeps it disabled.
        findViewById<Button>(R.id.btn_save_preference).isEnabled = preferenceType != 0
    }

    companion object {
        /**
         * These values are sent as PreferenceRequest.preference. 0 is left free to mean "none
         * chosen" in preferenceType.
         */
        private const val TYPE_CONVENTIONAL = 3
        private const val TYPE_SHARIA = 2
        private const val TYPE_ALL = 1

        /**
         * Request codes passed to launchDropDown and matched in onActivityResult to decide which
         * picker returned.
         */
        private const val REQUEST_PHONE_CODE = 1
        private const val REQUEST_COUNTRY = 2
        private const val REQUEST_PHONE_CODE_OTP = 3
        private const val REQUEST_NATIONALITY = 4

        /**
         * Sets the same background tint on all six boxes: orange_light when isFocused is true,
         * border_grey_light otherwise.
         */
        private fun tintOtpFields(activity: RegisterActivity, isFocused: Boolean) {
            val color = activity.getColorCompat(if (isFocused) R.color.orange_light else R.color.border_grey_light)
            activity.findViewById<EditText>(R.id.et_otp_1).backgroundTintList = ColorStateList.valueOf(color)
            activity.findViewById<EditText>(R.id.et_otp_2).backgroundTintList = ColorStateList.valueOf(color)
            activity.findViewById<EditText>(R.id.et_otp_3).backgroundTintList = ColorStateList.valueOf(color)
            activity.findViewById<EditText>(R.id.et_otp_4).backgroundTintList = ColorStateList.valueOf(color)
            activity.findViewById<EditText>(R.id.et_otp_5).backgroundTintList = ColorStateList.valueOf(color)
            activity.findViewById<EditText>(R.id.et_otp_6).backgroundTintList = ColorStateList.valueOf(color)
        }
    }
}
