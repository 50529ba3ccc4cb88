/*
 * Handles a successful login response. It saves the response as JSON user data, reports the login
 * with basic device details to several analytics services, then opens the next screen and finishes
 * the login task. The next screen comes from the activity's indicatorFilled (1 to 4), then from
 * whether fingerprint is available but not yet set, and otherwise MainActivity. The email,
 * password, userInfo, phone fields and deeplinkUri are read from the activity when the response
 * arrives.
 */
package id.melsano.ui.auth.login

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.os.bundleOf
import app.AnimDataHolder
import o.EmailVerificationActivity2
import app.LoginViewModel
import app.MainActivity
import o.OtpLoginActivity
import o.PhoneVerificationActivity
import o.RegisterPreferenceActivity
import app.SetFingerprintActivity
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.google.firebase.analytics.FirebaseAnalytics
import com.newrelic.agent.android.NewRelic
import id.melsano.core.utils.encodeJson
import id.melsano.core.utils.isFingerprintAvailable
import id.melsano.core.utils.textToString
import id.melsano.model.response.LoginResponse

class ObserveDataV3Handler(
    private val activity: LoginActivity,
    private val viewModel: LoginViewModel,
) : Function1<LoginResponse, Unit> {
    override fun invoke(loginResponse: LoginResponse) = activity.run {
        // Read before navigation so the typed email can be forwarded to email verification.
        val emailString = viewBinding.edtEmail.textToString()
        // An empty password field is taken to mean the user signed in with fingerprint, and this
        // label goes to trackSuccessLogin.
        val authType = if (viewBinding.edtPass.text.isNullOrEmpty()) "with fingerprint" else "without fingerprint"
        // User data is saved first, before any tracking and before the activity finishes.
        preferenceManager.setUserData(loginResponse.encodeJson())
        trackSuccessLogin(loginResponse, authType)

        // A null userInfo or userId falls back to an empty string instead of throwing.
        NewRelic.setUserId(userInfo?.userId.orEmpty())
        // Firebase tracker
        FirebaseAnalytics.getInstance(activity).apply { setUserId(userInfo?.userId.orEmpty()) }

        // Get total RAM size
        val activityManager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // getMemoryInfo fills this object in place, and totalMem is reported in bytes.
        val memoryInfo = ActivityManager.MemoryInfo()
        activityManager.getMemoryInfo(memoryInfo)

        val metrics = activity.resources.displayMetrics
        // Device name
        val screenSize = "${getString(2132017991, Build.MANUFACTURER, Build.MODEL)}"
        // Bytes are divided by 1024*1024 to give MiB; for example, 4294967296 bytes becomes 4096.
        val ramSize = "${getString(2132017993, "${memoryInfo.totalMem / (1024 * 1024)}")}"
        val chipset = Build.BOARD // Basic chipset info
        // The first entry of SUPPORTED_ABIS is the device's most preferred ABI.
        val processor = Build.SUPPORTED_ABIS[0] // Basic processor info
        val screenSizeData = getString(2132021482, metrics.widthPixels, metrics.heightPixels)
        val dpi = resources.displayMetrics.densityDpi
        // All pairs go in a single track call; DPI is passed as an Int and the rest as strings.
        val moEngageTracker = AnimDataHolder.getInstance().moEngageTracking
        moEngageTracker.track(
            arrayOf(
                "device name" to screenSize,
                "RAM" to ramSize,
                "system on chip" to chipset,
                "ABI" to processor,
                "screen size" to screenSizeData,
                "DPI" to dpi,
            ),
        )
        val adjustEBV = AdjustEvent("YOUR_ADJUST_EVENT_TOKEN")
        Adjust.trackEvent(adjustEBV)

        // Branches are checked in order, so indicatorFilled values 1 to 4 win over the fingerprint
        // prompt, and MainActivity opens only when no earlier case matches.
        when {
            indicatorFilled == 1 -> {
                startActivity(
                    Intent(
                        this,
                        EmailVerificationActivity2::class.java,
                    ).putExtras(
                        bundleOf(
                            "email" to emailString.ifEmpty {
                                // If the email field is empty, the user id is sent instead, and it
                                // can be null.
                                userInfo?.userId
                            },
                            "from_login" to true,
                        ),
                    ),
                )
                // Every branch ends with finishAffinity, which removes this activity and those
                // below it in the task, so Back does not lead to login again.
                finishAffinity()
            }
            indicatorFilled == 2 -> {
                startActivity(Intent(this, PhoneVerificationActivity::class.java))
                finishAffinity()
            }
            indicatorFilled == 3 -> {
                startActivity(
                    Intent(
                        this,
                        OtpLoginActivity::class.java,
                    ).apply {
                        // indicatorFilled is forwarded as register_lender_status, and in this
                        // branch it is always 3.
                        putExtras(
                            bundleOf(
                                "prefix" to getString(2132020162, phonePrefix),
                                "phone number" to phoneNumber,
                                "register_lender_status" to indicatorFilled,
                            ),
                        )
                    },
                )
                finishAffinity()
            }
            indicatorFilled == 4 -> {
                startActivity(Intent(this, RegisterPreferenceActivity::class.java))
                finishAffinity()
            }
            isFingerprintAvailable(activity) && !viewModel.userPreference.getSetFingerprint() -> {
                // deeplinkUri.value is converted with toString, so a null value arrives as the
                // text "null".
                startActivity(
                    Intent(this, SetFingerprintActivity::class.java).putExtras(
                        bundleOf("uri_deeplink" to deeplinkUri.value.toString()),
                    ),
                )
                finishAffinity()
            }
            else -> {
                startActivity(Intent(this, MainActivity::class.java))
                finishAffinity()
            }
        }
    }
}
