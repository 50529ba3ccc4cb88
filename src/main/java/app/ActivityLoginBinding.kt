/*
 * Holds the login screen's views as constructor parameters, so this class performs no lookups of
 * its own: whoever builds it supplies every view already found.
 */
package app

import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBinding

/** Views of the login screen (layout activity_login), as LoginActivity.createBinding finds them. */
class ActivityLoginBinding(
    private val rootView: ContainerLayout,
    val btnLogin: Button,
    val edtEmail: EditText,
    val edtPass: EditText,
    val imvShowPassword: ImageView,
    val layoutSeparator: ContainerLayout,
    val textDesc: TextView,
    val textForgotPassword: TextView,
    val textOtherAccount: TextView,
    val textRegister: TextView,
    val textUnregistered: TextView,
    val textUseFingerprint: ImageButton,
    val tvGuestLogin: Button,
    val tvName: TextView,
    val tvVersion: TextView,
) : ViewBinding {
    /**
     * getRoot narrows its return type to ContainerLayout, so callers get the root in its own type
     * without a cast.
     */
    override fun getRoot(): ContainerLayout = rootView
}
