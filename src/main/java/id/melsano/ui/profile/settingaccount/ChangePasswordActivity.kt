package id.melsano.ui.profile.settingaccount

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import id.melsano.R
import id.melsano.common.extensions.getStringValue
import id.melsano.core.base.BaseActivity
import id.melsano.data.request.ChangePasswordRequest
import o1.a.m.e.a.e_2
import org.koin.android.ext.android.inject

@Suppress(names = ["NAME_SHADOWING"])
class ChangePasswordActivity: BaseActivity(R.layout.activity_change_password){

    private val viewModel: ChangePasswordViewModel by inject()

    override fun setupViews(savedInstanceState: Bundle?){
        // Each field's text changes are mapped to a Boolean: non-empty for the old password, the
        // password check for the other two.
        val oldPasswordObserver = e_2(l1.g.a.c.a.X(findViewById<EditText>(R.id.et_old_password)), PasswordInputMapper.oldPasswordFilter)
        val newPasswordObserver = e_2(l1.g.a.c.a.X(findViewById<EditText>(R.id.et_new_password)), PasswordInputMapper.newPasswordValidator)
        val confirmPasswordObserver = e_2(l1.g.a.c.a.X(findViewById<EditText>(R.id.et_confirm_password)), PasswordInputMapper.confirmPasswordValidator)

        // The latest results of all three fields are combined, so the button updates whenever any
        // field changes.
        val changePassButtonStateObserver = o1.a.d.e(
                oldPasswordObserver,
                newPasswordObserver,
                confirmPasswordObserver,
                PasswordFormValidator)
                .h(o1.a.i.b.a.a())
                .i { isEnabled ->
                    findViewById<Button>(R.id.btn_save).isEnabled =
                            (isEnabled as Boolean) && findViewById<EditText>(R.id.et_new_password).getStringValue() == findViewById<EditText>(R.id.et_confirm_password).getStringValue()
                }
        // Kept in disposables with the activity's other subscriptions.
        disposables.c(changePassButtonStateObserver)


        findViewById<Button>(R.id.btn_save).setOnClickListener(object: View.OnClickListener {
            override fun onClick(v: View?){
                // Sends the confirmation too, read from the fields at click time.
                viewModel.changePassword(
                        ChangePasswordRequest(
                                findViewById<EditText>(R.id.et_old_password).getStringValue(),
                                findViewById<EditText>(R.id.et_new_password).getStringValue(),
                                findViewById<EditText>(R.id.et_confirm_password).getStringValue()
                        )
                )
            }

        })

        viewModel.run {
            observeViewModel(this)
            observeLiveData(changePasswordResult, ChangePasswordResultObserver(this, this@ChangePasswordActivity))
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
