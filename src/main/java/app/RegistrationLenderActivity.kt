/*
 * Sets the content from a lazily inflated binding, then wires three paths: the e-mail, password
 * and both checkboxes feed a combined validation that toggles the submit button; the submit click
 * sends e-mail and password to the view model; the view model's LiveData drive field errors,
 * navigation and toasts. The Rx subscription is kept in form and disposed in onDestroy, while the
 * LiveData observers end with the activity's lifecycle on their own.
 */
package app

import id.melsano.core.utils.showToast
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.jakewharton.rxbinding3.widget.checkedChanges
import com.jakewharton.rxbinding3.widget.textChanges
import common.RegistrationLenderRequest
import id.melsano.core.utils.textToString
import id.melsano.ui.auth.registrationv3.registrationlender.CombineValidations
import id.melsano.ui.auth.registrationv3.registrationlender.IsEmailValid
import id.melsano.ui.auth.registrationv3.registrationlender.IsPasswordValid
import id.melsano.ui.auth.registrationv3.registrationlender.OpenEmailVerification
import id.melsano.ui.auth.registrationv3.registrationlender.OpenPrivacyPage
import id.melsano.ui.auth.registrationv3.registrationlender.OpenTermsPage
import id.melsano.ui.auth.registrationv3.registrationlender.PassThroughBoolean
import id.melsano.ui.auth.registrationv3.registrationlender.SetSubmitEnabled
import id.melsano.ui.auth.registrationv3.registrationlender.ShowEmailError
import id.melsano.ui.auth.registrationv3.registrationlender.ShowPasswordError
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import o.PreferenceFormState
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The lender registration form (written from its lambda classes): e-mail and password, checked as
 * they are typed, and the terms and privacy agreements; submitting registers the lender and goes on
 * to the e-mail verification.
 */
class RegistrationLenderActivity : AppCompatActivity() {

    /**
     * Lazy, so layoutInflater is read only when onCreate first touches binding.value, after the
     * activity is attached.
     */
    val binding = lazy { RegistrationLenderBinding.inflate(layoutInflater) }
    /**
     * Koin's lazy delegate; the view model is resolved on the first access to value.
     */
    val viewModel: Lazy<PreferenceFormState> = viewModel()
    private var form: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val views = binding.value
        setContentView(views.root)
        val combine = CombineValidations(this, views)
        // combineLatest emits only once all four sources have emitted; the RxBinding text and
        // checked streams emit their current value on subscribe, so the submit button is set at
        // once and again after every change.
        form = Observable.combineLatest(
            views.edtEmail.textChanges().map { IsEmailValid(FieldState(it)) },
            views.edtPass.textChanges().map { IsPasswordValid(FieldState(it)) },
            views.checkboxTerms.checkedChanges().map { PassThroughBoolean(it) },
            views.checkboxPrivacy.checkedChanges().map { PassThroughBoolean(it) },
            io.reactivex.functions.Function4<Boolean, Boolean, Boolean, Boolean, Boolean> { a, b, c, d -> combine(a, b, c, d) },
        ).subscribe { SetSubmitEnabled(views)(it) }
        views.textTerms.setOnClickListener { OpenTermsPage(this)() }
        views.textPrivacy.setOnClickListener { OpenPrivacyPage(this)() }
        views.submitButton.setOnClickListener {
            // Reads both fields at click time, not the values last validated.
            viewModel.value.registrationLender(RegistrationLenderRequest(views.edtEmail.textToString(), views.edtPass.textToString()))
        }
        with(viewModel.value) {
            emailInvalid.observe(this@RegistrationLenderActivity, ShowEmailError(this@RegistrationLenderActivity))
            passwordInvalid.observe(this@RegistrationLenderActivity, ShowPasswordError(this@RegistrationLenderActivity))
            success.observe(this@RegistrationLenderActivity, OpenEmailVerification(this@RegistrationLenderActivity))
            // An error whose message is null shows no toast.
            observeUnobservedErrors(this@RegistrationLenderActivity) { error -> error.message?.let { showToast(it) } }
        }
    }

    override fun onDestroy() {
        // Disposing removes the listeners the Rx bindings put on the views, so they stop holding
        // the activity after it is destroyed.
        form?.dispose()
        super.onDestroy()
    }
}
