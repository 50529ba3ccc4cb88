/*
 * Shows a fixed screen telling the user that their profile verification is still in progress.
 * Parts of the description are highlighted, and a button opens an email to support. The back
 * button does not return to the previous screen. It starts MainActivity and clears the activities
 * of the current task.
 */
package id.melsano.ui.completingdata

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import id.melsano.MainActivity
import id.melsano.R
import id.melsano.core.base.BaseActivity
import id.melsano.core.utils.getColorCompat
import id.melsano.core.utils.getFontCompat
import id.melsano.core.utils.sendEmail
import id.melsano.core.utils.setSpannableText

import o.SpannableModel

class WaitingVerificationActivity :
    BaseActivity(R.layout.activity_waiting_verification) {

    /**
     * finishAffinity closes this activity and the ones below it in the same task, so pressing back
     * cannot return to the data-completion screens and the new MainActivity is left on top.
     */
    override fun onBackPressed() {
        val intent = Intent(this, MainActivity::class.java)
        startActivity(intent)
        finishAffinity()
    }

    override fun initView(savedInstanceState: Bundle?) {
        setupToolbar(
            findViewById<Toolbar>(R.id.app_bar),
            findViewById<Toolbar>(R.id.app_bar).findViewById<TextView>(R.id.toolbar_title_big),
            R.string.editingprofile_title,
            R.drawable.ic_keyboard_arrow_left_24dp
        )

        // The two highlight strings are passed twice: once as arguments to the format string and
        // once as span entries. This means each styled piece is text that actually appears in the
        // result, drawn in navy with the regular font. The final null argument is passed through
        // as it is.
        findViewById<TextView>(R.id.text_desc).setSpannableText(
            getString(
                R.string.waiting_verification_privy,
                getString(R.string.editingprofile_verified_onprocessinfo),
                getString(R.string.editingprofile_verified_onprocessinfohighlight),
                getString(R.string.editingprofile_verified_onprocessinfo1),
                getString(R.string.editingprofile_verified_onprocessinfohighlight1),
                getString(R.string.editingprofile_verified_onprocessinfo2)
            ),
            listOf(
                SpannableModel(
                    getString(R.string.editingprofile_verified_onprocessinfohighlight),
                    getColorCompat(R.color.navy),
                    getFontCompat(R.font.source_sans_pro_regular)
                ),
                SpannableModel(
                    getString(R.string.editingprofile_verified_onprocessinfohighlight1),
                    getColorCompat(R.color.navy),
                    getFontCompat(R.font.source_sans_pro_regular)
                )
            ),
            null
        )
    }

    override fun initListener(savedInstanceState: Bundle?) {
        // The subject and body come from string resources, while the recipient address is fixed in
        // code.
        findViewById<View>(R.id.btn_send_mail).setOnClickListener {
            sendEmail(
                "cs@support.example",
                getString(R.string.editingprofile_verified_email_template_subject_convert),
                message = getString(R.string.editingprofile_verified_email_template_body_convert)
            )
        }

    }
}
