/*
 * Records a successful login with the analytics service. It builds profile values from the login
 * response, the activity's name and email and the device's Android release. It then sets the
 * standard identity fields through MoEAnalyticsHelper and sends the custom attributes through the
 * shared Tracking tracker. The "success login" event with the login method is sent only after both
 * sets of attributes.
 */
package id.melsano.ui.auth.login

import android.content.Context
import android.os.Build

import com.moengage.core.analytics.MoEAnalyticsHelper
import com.moengage.core.model.UserGender

import id.melsano.core.utils.getFirstName
import id.melsano.core.utils.toInt
import id.melsano.model.response.LoginResponse

import common.Tracking

fun LoginActivity.trackSuccessLogin(
    loginResponse: LoginResponse,
    loginMethod: String
) {
    val appId = loginResponse.id.orEmpty()
    val firstName = getFirstName(getFullName())
    val email = emailLazy.value?.email.orEmpty()
    // Only "M" maps to male; any other code, null included, is reported as female.
    val gender = when (loginResponse.gender) {
        "M" -> UserGender.MALE
        else -> UserGender.FEMALE
    }
    val mobileNumber = loginResponse.phoneNumber.orEmpty()
    // Maps the Indonesian status text to an English label; an unknown or null status gives an
    // empty label.
    val temp: String = when (loginResponse.status) {
        "Belum Terverifikasi" -> "Unverified"
        "Terverifikasi" -> "Verified"
        "Menunggu hasil verifikasi" -> "Waiting"
        else -> ""
    }
    // With a null sbnRegistration the comparison is false, so it is counted the same as an
    // inactive status.
    val sbn: Int = (loginResponse.sbnRegistration?.status == "active").toInt()
    val ori: Int = (loginResponse.sbnRegistration?.isTradableInvestor == true).toInt()
    val tanamduit: Int = (loginResponse.tanamduit?.status == "active").toInt()
    val rdl: Int = (loginResponse.rdlStatus == "active").toInt()
    // Only loan types 1, 2 and 3 get a lender code; any other value, or null, gives an empty code.
    val lenderType: String = when (loginResponse.loanType?.toInt()) {
        1 -> "KS"
        2 -> "S"
        3 -> "K"
        else -> ""
    }
    // isLocal is nullable; only an explicit true counts as local.
    val wni: Int = (loginResponse.isLocal == true).toInt()
    val OS: String = Build.VERSION.RELEASE

    val track = Tracking.getInstance().moEngageTracking
    // The identity setters below need an Android Context, so the tracker's context is cast to one.
    val trackContext = track.context as Context

    // Set user attributes using MoEngage SDK
    MoEAnalyticsHelper.let {
        it.setUniqueId(trackContext, appId)
        it.setFirstName(trackContext, firstName)
        it.setEmailId(trackContext, email)
        it.setGender(trackContext, gender)
        it.setMobileNumber(trackContext, mobileNumber)
    }

    // Track user data
    track.setUserAttributes(
        arrayOf(
            Pair("status lender", temp),
            Pair("status SBN", sbn),
            Pair("status ORI", ori),
            Pair("status Reksadana", tanamduit),
            Pair("status RDL", rdl),
            Pair("tipe lender", lenderType),
            Pair("WNI", wni),
            Pair("Android OS", OS),
        )
    )

    // Track the event with the method of login
    track.track(
        "success login",
        arrayOf("login method" to loginMethod)  // Tracking login method
    )
}
