package id.melsano.ui.completingdata

import com.google.gson.Gson
import id.melsano.core.base.BaseActivity
import id.melsano.model.response.LoginResponse

/**
 * The signed-in lender as the section screens read it, from the stored user data: whether a local (Indonesian)
 * lender, and its verification status ("Terverifikasi" once verified).
 */
class UserSession(val isLocal: Boolean?, val verificationStatus: String?, val gender: String?, val fullName: String?, val phoneNumber: String?)

val BaseActivity.session: UserSession
    get() {
        val json = preferenceManager.userData
        val user = if (json.isEmpty()) null else Gson().fromJson(json, LoginResponse::class.java)
        return UserSession(user?.isLocal, user?.status, user?.gender, user?.fullName, user?.phoneNumber)
    }

/** A date written in [from] rewritten in [to] (for example dd-MM-yyyy to dd MMM yyyy); text that doesn't parse stays. */
fun convertDateFormat(date: String, from: String, to: String): String =
    runCatching { java.text.SimpleDateFormat(to, java.util.Locale.US).format(java.text.SimpleDateFormat(from, java.util.Locale.US).parse(date)!!) }
        .getOrDefault(date)

/** A photo the camera wrote, as the backend takes files: Base64 of its bytes. */
fun encodeFile(file: java.io.File): String = android.util.Base64.encodeToString(file.readBytes(), android.util.Base64.NO_WRAP)

fun IntArray.isPermissionGranted() = isNotEmpty() && all { it == android.content.pm.PackageManager.PERMISSION_GRANTED }

fun IntArray.isPermissionDenied() = isNotEmpty() && any { it == android.content.pm.PackageManager.PERMISSION_DENIED }

/** Runs [onGranted] when [permission] is held, else asks for it under [requestCode]. */
fun requestPermission(activity: android.app.Activity, permission: String, requestCode: Int, onGranted: () -> Unit) {
    if (androidx.core.content.ContextCompat.checkSelfPermission(activity, permission) == android.content.pm.PackageManager.PERMISSION_GRANTED) onGranted()
    else androidx.core.app.ActivityCompat.requestPermissions(activity, arrayOf(permission), requestCode)
}
