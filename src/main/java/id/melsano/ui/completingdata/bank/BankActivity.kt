/*
 * Lets the user view and edit the bank account details in an UpdateProfileRequest taken from the
 * launching intent, then saves them through BankViewModel. Bank options are requested from the
 * view model at start. The bank field opens GeneralDropDownActivity with their names, and
 * onActivityResult matches the picked name back to a Bank. The save button is enabled only while
 * all three fields are non-empty and the profile is editable. A successful save returns RESULT_OK
 * and closes the screen, and errors appear as toasts.
 */
package id.melsano.ui.completingdata.bank

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import androidx.core.os.bundleOf

import com.jakewharton.rxbinding3.widget.textChangeEvents

import id.melsano.R
import id.melsano.common.Analytics
import android.widget.Button
import android.widget.EditText
import app.core.common.extension.getTextString
import app.core.common.extension.setEditable
import id.melsano.ui.completingdata.session
import id.melsano.core.base.BaseActivity
import id.melsano.core.base.BaseViewModel
import id.melsano.core.utils.showToast
import common.BankResponse as Bank
import app.network.UpdateProfileRequest
import id.melsano.ui.common.GeneralDropDownActivity

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function3

import org.koin.android.ext.android.inject

class BankActivity : BaseActivity(R.layout.activity_completing_data_bank) {

    private val viewModel: BankViewModel by inject()
    /**
     * These getters look up the view on every access instead of caching it.
     */
    private val app_bar get() = findViewById<android.view.View>(R.id.app_bar)
    private val et_account_name get() = findViewById<EditText>(R.id.et_account_name)
    private val et_account_number get() = findViewById<EditText>(R.id.et_account_number)
    private val et_bank get() = findViewById<EditText>(R.id.et_bank)
    private val btn_save get() = findViewById<Button>(R.id.btn_save)
    /**
     * Read on first use. The cast throws if the intent has no "profile" extra or holds another
     * type there.
     */
    private val updateProfileRequest by lazy {
        intent.extras?.get("profile") as UpdateProfileRequest
    }

    // Verified profiles are read-only
    private val isEditable by lazy {
        session.verificationStatus != "Terverifikasi"
    }

    /**
     * Assigned only when a picked name matches a loaded option. Until then, saving leaves the
     * request's bankId unchanged.
     */
    private lateinit var selectedBank: Bank

    private val bankOptions = arrayListOf<Bank>()

    override fun initView(savedInstanceState: Bundle?) {
        app_bar.findViewById<TextView>(R.id.tv_header_title).text =
            getString(R.string.editingprofile_bank_bankaccount)

        app_bar.findViewById<ImageView>(R.id.imv_header_back).setOnClickListener {
            onBackPressed()
        }
    }

    override fun initListener(savedInstanceState: Bundle?) {
        et_account_name.setText(updateProfileRequest.bankAccountName)
        et_account_name.setEditable(isEditable, this)
        et_account_number.setText(updateProfileRequest.bankAccountNumber)
        et_account_number.setEditable(isEditable, this)

        et_bank.setEditable(isEditable, this)

        et_bank.setOnClickListener {
            // The picker opens only after getListBank has delivered options; before that, tapping the
            // field does nothing.
            if (bankOptions.isNotEmpty()) {
                val bankToGeneralDropDown = bankOptions.map { bank ->
                    bank.name
                }.let { ArrayList(it) }

                val intent = Intent(this, GeneralDropDownActivity::class.java).apply {
                    putExtras(
                        bundleOf(
                            "page_title" to getString(R.string.editingprofile_bank_choosebank),
                            "list_data" to bankToGeneralDropDown
                        )
                    )
                }
                // Request code 1 is the value onActivityResult checks for.
                startActivityForResult(intent, 1)
            }
        }

        btn_save.setOnClickListener {
            // Each field is logged as 1 when filled and 0 when empty.
            Analytics.logSaveAction(
                "filling bank account" to if (getTextString(et_bank).isNotEmpty()) 1 else 0,
                "filling account number" to if (getTextString(et_account_number).isNotEmpty()) 1 else 0,
                "filling account holders name" to if (getTextString(et_account_name).isNotEmpty()) 1 else 0
            )
            // The request object from the intent is changed in place and passed whole to save, so
            // every field not set here keeps the value it arrived with.
            updateProfileRequest.apply {
                bankAccountName = getTextString(et_account_name)
                bankAccountNumber = getTextString(et_account_number)
                if (this@BankActivity::selectedBank.isInitialized) bankId = selectedBank.id
            }
            viewModel.save(updateProfileRequest)
        }

        viewModel.getListBank()

        // RxBinding text-change streams emit the field's current text on subscription, so
        // combineLatest produces an initial enabled state without waiting for the user to type.
        val nameStream = et_account_name.textChangeEvents()
            .map { it.text.isNotEmpty() }
        val accountNumberStream = et_account_number.textChangeEvents()
            .map { it.text.isNotEmpty() }
        val bankStream = et_bank.textChangeEvents()
            .map { it.text.isNotEmpty() }


        Observable.combineLatest(
            nameStream,
            accountNumberStream,
            bankStream,
            Function3 { isValidName: Boolean, isValidAccountNumber: Boolean, isValidBank: Boolean ->
                isValidName && isValidAccountNumber && isValidBank
            })
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // For example, if all three fields are filled on a verified profile, the value is
                // true && false = false, so the button stays disabled.
                btn_save.isEnabled = it && isEditable
            }.let { addDisposable(it) }

        // Setting the text again after subscribing makes the streams emit the prefilled values
        // once more.
        et_account_name.setText(updateProfileRequest.bankAccountName)
        et_account_number.setText(updateProfileRequest.bankAccountNumber)

        with(viewModel) {
            // Each delivered list replaces the previous options instead of being added to them.
            observe(bankList) { list ->
                bankOptions.clear()
                bankOptions.addAll(list)
            }
            observe(saveResult) {
                setResult(Activity.RESULT_OK)
                finish()
            }
            bindViewModel(this)
        }
    }

    override fun observeViewModel(viewModel: BaseViewModel) {
        // Every error is logged, with an empty string when the message is null. Only errors that
        // have a message show a toast. Messages containing "Something Went Wrong" are replaced by
        // the localized error_sww text.
        observe(viewModel.error) {
            Analytics.logEvent("section complete data" to (it.message ?: ""))
            it.message?.let { msg ->
                showToast(
                    if (msg.contains("Something Went Wrong")) {
                        getString(R.string.error_sww)
                    } else {
                        msg
                    }
                )
            }
        }
    }

    override fun onBackPressed() {
        // Abandonment is logged only for editable profiles, but navigation goes ahead in both
        // cases.
        if (isEditable) {
            Analytics.logBackAction(
                "filling bank account" to if (getTextString(et_bank).isNotEmpty()) 1 else 0,
                "filling account number" to if (getTextString(et_account_number).isNotEmpty()) 1 else 0,
                "filling account holders name" to if (getTextString(et_account_name).isNotEmpty()) 1 else 0
            )
        }
        super.onBackPressed()
    }

    // Result of the bank picker: show the chosen name and remember the matching bank
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            val bankName = data?.getStringExtra("activity_result")
            et_bank.setText(bankName)
            // If no loaded option has exactly the returned name, selectedBank keeps its earlier
            // value while the field shows the new name.
            bankOptions.find { it.name == bankName }?.let {
                selectedBank = it
            }
        }
    }
}
