/*
 * Lets the user change their password through a three-field form. Each field's text changes are
 * mapped to a Boolean by PasswordInputMapper, combined by PasswordFormValidator, and the save
 * button is enabled only when all three pass and the new and confirmation texts match. Clicking
 * save sends a ChangePasswordRequest built from the current field texts to the view model, and
 * ChangePasswordResultObserver handles the result. The button-state subscription is registered
 * with addDisposable alongside the activity's other subscriptions.
 */
package id.melsano.ui.profile.settingaccount

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import id.melsano.R
import com.jakewharton.rxbinding3.widget.textChangeEvents
import id.melsano.core.base.BaseActivity
import id.melsano.core.utils.textToString
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import o.ChangePasswordRequest
import o.ChangePasswordViewModel
import org.koin.android.ext.android.inject

@Suppress(names = ["NAME_SHADOWING"])
class ChangePasswordActivity: BaseActivity(R.layout.activity_change_password){

    private val viewModel: ChangePasswordViewModel by inject()

    override fun setupViews(savedInstanceState: Bundle?){
        // textChangeEvents emits the current text on subscribe as well as on every change, so
        // combineLatest gets a value from each field at once and an empty form starts with save
        // disabled.
        val oldPasswordObserver = findViewById<EditText>(R.id.et_old_password).textChangeEvents().map(PasswordInputMapper.oldPasswordFilter)
        val newPasswordObserver = findViewById<EditText>(R.id.et_new_password).textChangeEvents().map(PasswordInputMapper.newPasswordValidator)
        val confirmPasswordObserver = findViewById<EditText>(R.id.et_confirm_password).textChangeEvents().map(PasswordInputMapper.confirmPasswordValidator)

        // Re-evaluated on any field change; e.g. old "x" with new and confirm both valid but
        // different makes the validator true, yet the equality check in subscribe keeps save
        // disabled, since each mapper sees only its own field.
        val changePassButtonStateObserver = Observable.combineLatest(
                oldPasswordObserver,
                newPasswordObserver,
                confirmPasswordObserver,
                PasswordFormValidator)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { isEnabled ->
                    findViewById<Button>(R.id.btn_save).isEnabled =
                            (isEnabled as Boolean) && findViewById<EditText>(R.id.et_new_password).textToString() == findViewById<EditText>(R.id.et_confirm_password).textToString()
                }
        addDisposable(changePassButtonStateObserver)


        // Reads the fields at click time rather than reusing the validated values from the stream.
        findViewById<Button>(R.id.btn_save).setOnClickListener(object: View.OnClickListener {
            override fun onClick(v: View?){
                viewModel.changePassword(
                        ChangePasswordRequest(
                                findViewById<EditText>(R.id.et_old_password).textToString(),
                                findViewById<EditText>(R.id.et_new_password).textToString(),
                                findViewById<EditText>(R.id.et_confirm_password).textToString()
                        )
                )
            }

        })

        viewModel.run {
            observeViewModel(this)
            // this is the view model here, passed to both observeViewModel and the result
            // observer.
            observe(changePasswordResult, ChangePasswordResultObserver(this, this@ChangePasswordActivity))
        }
    }

    override fun setupToolbar(savedInstanceState: Bundle?){
        initToolbar(
                findViewById<Toolbar>(R.id.app_bar),
                findViewById<View>(R.id.app_bar).findViewById(R.id.toolbar_title_big),
                getString(R.string.accountsetting_changepassword_title),
                R.drawable.ic_keyboard_arrow_left_24dp
        )
    }
}
