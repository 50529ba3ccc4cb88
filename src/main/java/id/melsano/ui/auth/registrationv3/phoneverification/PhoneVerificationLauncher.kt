/*
 * On true, opens PhoneVerificationActivity with the shown code prefix and the entered phone number
 * as extras, then closes the owning RegisterPhoneActivity; on false it does nothing.
 */
package id.melsano.ui.auth.registrationv3.phoneverification

import android.content.Intent
import androidx.core.os.bundleOf
import id.melsano.core.utils.textToString
import o.PhoneVerificationActivity
import o.RegisterPhoneActivity

class PhoneVerificationLauncher(owner: RegisterPhoneActivity) : ((Boolean) -> Unit) {
    private val owner: RegisterPhoneActivity = owner

    override fun invoke(p0: Boolean) {
        if (p0) {
            val bundle = bundleOf(
                "prefix" to owner.viewBinding.tvCodePhoneNumber.textToString(),
                "phone number" to owner.viewBinding.edtPhoneNumber.textToString()
            )
            owner.startActivity(
                Intent(
                    owner,
                    PhoneVerificationActivity::class.java
                ).putExtras(bundle)
            )
            // Finishing the owner takes it off the back stack, so going back from verification
            // does not return to phone entry.
            owner.finish()
        }
    }
}
