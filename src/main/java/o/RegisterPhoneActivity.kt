/*
 * Runs the phone-entry screen. Each text change in the number field is validated and sets the
 * submit button's state. The prefix label opens a country picker whose result sets prefixId.
 * Submit passes the number and prefixId to the view model, whose country list, saved-phone and
 * error streams drive the screen.
 */
package o

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import app.ActivityRegisterPhoneBinding
import com.jakewharton.rxbinding3.widget.textChanges
import id.melsano.R
import id.melsano.core.utils.textToString
import id.melsano.model.response.ListCountry
import id.melsano.ui.auth.registrationv3.phoneverification.CountriesObserver
import id.melsano.ui.auth.registrationv3.phoneverification.PhoneButtonEnabler
import id.melsano.ui.auth.registrationv3.phoneverification.PhoneLengthValidator
import id.melsano.ui.auth.registrationv3.phoneverification.PhoneVerificationLauncher
import id.melsano.ui.common.GeneralDropDownActivity
import io.reactivex.disposables.Disposable
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The registration's phone-entry step (written from its lambda classes): the country prefix and a
 * number of 9 to 12 digits; submitting saves the number and goes on to its SMS code.
 */
class RegisterPhoneActivity : AppCompatActivity() {

    val viewBinding by lazy { ActivityRegisterPhoneBinding.inflate(layoutInflater) }
    val viewModel: RegisterPhoneViewModel by viewModel()
    /**
     * Starts empty, so until it is replaced the picker lists no countries and any picked result
     * matches nothing.
     */
    var countries = ListCountry(emptyList())
    /**
     * INDONESIA is the prefix id submitted when no country has been picked.
     */
    private var prefixId: Int? = INDONESIA
    private var form: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(viewBinding.root)
        // Prefills from the same prefix and phone number extras that PhoneVerificationActivity
        // reads.
        intent.getStringExtra("prefix")?.let { viewBinding.tvCodePhoneNumber.text = it }
        intent.getStringExtra("phone number")?.let { viewBinding.edtPhoneNumber.setText(it) }
        // textChanges emits the current text on subscribe, so a prefilled number sets the button
        // state at once.
        form = viewBinding.edtPhoneNumber.textChanges().map { PhoneLengthValidator(FieldInput(it)) }.subscribe { PhoneButtonEnabler(this)(it) }
        viewBinding.tvCodePhoneNumber.setOnClickListener {
            startActivityForResult(
                Intent(this, GeneralDropDownActivity::class.java).putExtras(
                    bundleOf("page_title" to getString(R.string.registrasi_initialdata_country), "list_data" to ArrayList(countries.data.map { it.countryName }))
                ),
                REQUEST_PHONE_CODE
            )
        }
        // The prefix is sent as its id, not as the label text.
        viewBinding.btnSubmit.setOnClickListener { viewModel.savePhone(viewBinding.edtPhoneNumber.textToString(), prefixId) }
        viewModel.countries.observe(this, CountriesObserver(this))
        viewModel.phoneSaved.observe(this, PhoneVerificationLauncher(this))
        viewModel.errorLiveData.observe(this) { Toast.makeText(this, it.message, Toast.LENGTH_LONG).show() }
        viewModel.loadCountries()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Other request codes and a cancelled picker change nothing.
        if (requestCode != REQUEST_PHONE_CODE || resultCode != Activity.RESULT_OK) return
        // The picker returns only a name, so the country is found by name. The first match wins,
        // and no match keeps the old prefix and label.
        val country = countries.data.find { it.countryName == data?.getStringExtra("activity_result") } ?: return
        prefixId = country.phoneNumberPrefixId
        viewBinding.tvCodePhoneNumber.text = country.phoneNumberPrefix
    }

    override fun onDestroy() {
        // Ends the text subscription, whose callback holds this activity.
        form?.dispose()
        super.onDestroy()
    }

    companion object {
        private const val REQUEST_PHONE_CODE = 1
        private const val INDONESIA = 104
    }
}
