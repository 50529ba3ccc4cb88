package app

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import id.melsano.R
import id.melsano.core.base.BaseActivity
import id.melsano.core.utils.showToast
import id.melsano.core.utils.textToString
import id.melsano.ui.apuppt.address.*
import org.koin.androidx.viewmodel.ext.android.viewModel

/** The APU-PPT address form's views (R.layout.activity_personal_address). */
class AddressFieldSet(root: View) {
    val etKtpFulladdress: EditText = root.findViewById(R.id.et_ktp_fulladdress)
    val etKtpCity: EditText = root.findViewById(R.id.et_ktp_city)
    val etKtpPostalCode: EditText = root.findViewById(R.id.et_ktp_postal_code)
    val cbSameAddress: CheckBox = root.findViewById(R.id.cb_same_address)
    val etDomicileFulladdress: EditText = root.findViewById(R.id.et_domicile_fulladdress)
    val counterView: TextView = root.findViewById(R.id.counter_view)
    val layoutDomicileAddress: View = root.findViewById(R.id.layout_domicile_address)
    val etDomicileCity: EditText = root.findViewById(R.id.et_domicile_city)
    val etDomicilePostalCode: EditText = root.findViewById(R.id.et_domicile_postal_code)
    val submitButton: Button = root.findViewById(R.id.btn_save)
}

/**
 * The APU-PPT address form (written from its handlers in id/melsano/ui/apuppt/address): the KTP
 * and domicile addresses of the personal profile the backend holds, with a counter on the domicile
 * address; it saves them and ends with RESULT_OK. One of its field checks runs the code
 * protector's integrity check, which stays in force.
 */
class PersonalAddressActivity : BaseActivity(R.layout.activity_personal_address) {

    val viewModel: PersonalAddressViewModel by viewModel()
    lateinit var viewBinding: AddressFieldSet
    /** Whether the profile as loaded keeps the domicile at the KTP address. */
    var isKtpAddressSame = false

    override fun setupViews(savedInstanceState: Bundle?) {
        viewBinding = AddressFieldSet(findViewById(android.R.id.content))
        observe(viewModel.counterState, ObserveDataCounterText(this))
        observe(viewModel.isSameAddress, ObserveDataLayoutVisibility(this))
        observe(viewModel.saveSuccess, ObserveDataResultOk(this))
        observe(viewModel.error) { showToast(it.message.orEmpty()) }
        observe(viewModel.personalProfile) { profile ->
            isKtpAddressSame = profile.sameWithIdentity == true
            with(viewBinding) {
                etKtpFulladdress.setText(profile.identityAddress)
                etKtpCity.setText(profile.identityArea)
                etKtpPostalCode.setText(profile.identityPostalCode)
                cbSameAddress.isChecked = isKtpAddressSame
                etDomicileFulladdress.setText(profile.domicileAddress)
                etDomicileCity.setText(profile.domicileArea)
                etDomicilePostalCode.setText(profile.domicilePostalCode)
            }
        }
        viewBinding.submitButton.setOnClickListener {
            with(viewBinding) {
                viewModel.saveAddress(etKtpFulladdress.textToString(), etKtpCity.textToString(), etKtpPostalCode.textToString(),
                    cbSameAddress.isChecked, etDomicileFulladdress.textToString(), etDomicileCity.textToString(),
                    etDomicilePostalCode.textToString())
            }
        }
        setValidation()
        viewModel.loadPersonalProfile()
    }

    /** Save is enabled while the addresses are filled; the domicile city is checked again for a separate domicile. */
    private fun setValidation() = with(viewBinding) {
        fun state(field: EditText) = TextState(field.text.toString())
        val validate = {
            SetValidationEnable(this)(SetValidationCombined(this@PersonalAddressActivity)(
                SetValidationCheck(state(etKtpFulladdress)),
                SetValidationCheck(state(etKtpCity)),
                SetValidationCheck(state(etKtpPostalCode)),
                SetValidationCount(this@PersonalAddressActivity)(state(etDomicileFulladdress)),
                SetValidationCheck(state(etDomicileCity)),
                SetValidationPassThrough(cbSameAddress.isChecked),
                SetValidationDecoder(state(etDomicilePostalCode)),
                SetValidationCheck(state(etDomicileCity))))
        }
        listOf(etKtpFulladdress, etKtpCity, etKtpPostalCode, etDomicileFulladdress, etDomicileCity, etDomicilePostalCode)
            .forEach { it.doAfterTextChanged { validate() } }
        cbSameAddress.setOnCheckedChangeListener { _, _ -> validate() }
        validate()
    }
}
