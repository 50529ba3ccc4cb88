/*
 * Opens OtpActivity with the OTP metadata, expiry time and country id as extras. The verification
 * type is always set to "inquiry_balance".
 */
package id.melsano.ui.home

import android.content.Intent
import androidx.core.os.bundleOf
import o.HomeDashboardFragment
import o.OtpActivity
import o.OtpData

class HomeFragmentObserveRdl12(
    private val fragment: HomeDashboardFragment
) : (OtpData) -> Unit {
    override fun invoke(otpData: OtpData) {
            val intent = Intent(fragment.requireActivity(), OtpActivity::class.java).apply {
                putExtras(
                    bundleOf(
                        "otp_meta_data" to otpData.otpMetaData,
                        "type_verify" to "inquiry_balance",
                        "otp_expire_time" to otpData.otpExpireTime,
                        "country_id" to otpData.countryId
                    )
                )
            }
            // Launching through otpLauncher sends the OTP screen's result back to the callback
            // registered with that launcher.
            fragment.otpLauncher.launch(intent)
    }
}
