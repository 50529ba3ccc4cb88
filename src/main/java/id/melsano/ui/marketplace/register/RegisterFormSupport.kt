package id.melsano.ui.marketplace.register

import android.app.Activity
import android.content.pm.PackageManager
import android.widget.EditText
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.network.RegisterAdditionalDataRequest
import app.payment.PreviewRegisterReksadanaModel
import com.google.gson.Gson
import id.melsano.core.utils.setResultOK
import id.melsano.model.response.LoginResponse

/*
 * What the registration screens call and the tree lacks (written from their calls): the form's
 * field values, the camera permission, the stored lender, and the names the screens give the
 * request's and the preview's fields.
 */

/** The field's text. */
val EditText.value: String get() = text.toString()

/** Whether a field was filled, as the registration events report it (1 or 0). */
fun String.toFilledValue(): Int = if (isNotEmpty()) 1 else 0

fun IntArray.apporvedAll(): Boolean = isNotEmpty() && all { it == PackageManager.PERMISSION_GRANTED }

fun IntArray.isDeceivedAll(): Boolean = isNotEmpty() && all { it == PackageManager.PERMISSION_DENIED }

/** Runs onGranted when permission is held; else asks for it (the answer comes to onRequestPermissionsResult under requestCode). */
fun Activity.requestPermission(permission: String, requestCode: Int, onGranted: () -> Unit) {
    if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED) onGranted()
    else ActivityCompat.requestPermissions(this, arrayOf(permission), requestCode)
}

/** The lender's identity as the log-in stored it (the stored user data carries no birth place or date). */
class UserProfileModel(val fullName: String?, val birthPlace: String? = null, val birthDate: String? = null)

fun RegisterAdditionalDataActivity.userProfileModel() =
    UserProfileModel(Gson().fromJson(preferenceManager.userData, LoginResponse::class.java)?.fullName)

/** The registration events' common properties. */
fun RegisterAdditionalDataActivity.userProperties() = eventTracker

fun RegisterJobDataActivity.trackingSession() = eventTracker

/** The SBN data saved: back to the screen that asked for it, which reloads. */
fun RegisterAdditionalDataActivity.observeUpdateProfile(saved: Boolean, isRegisterSBN: Boolean) {
    if (saved && isRegisterSBN) setResultOK()
}

var RegisterAdditionalDataRequest.religionId: String? get() = religion; set(value) { religion = value }
var RegisterAdditionalDataRequest.educationId: String? get() = education; set(value) { education = value }
var RegisterAdditionalDataRequest.occupationId: String? get() = occupation; set(value) { occupation = value }
var RegisterAdditionalDataRequest.maritalStatusId: String? get() = marital; set(value) { marital = value }
var RegisterAdditionalDataRequest.incomeSourceId: String? get() = incomeSource; set(value) { incomeSource = value }
var RegisterAdditionalDataRequest.annualIncomeId: String? get() = income; set(value) { income = value }
var RegisterAdditionalDataRequest.investmentObjectiveId: String? get() = investmentObjective; set(value) { investmentObjective = value }
var RegisterAdditionalDataRequest.signature: String? get() = userSignature; set(value) { userSignature = value }
var RegisterAdditionalDataRequest.selfieKtp: String? get() = selfiektpFile; set(value) { selfiektpFile = value }
var RegisterAdditionalDataRequest.officePhone: String? get() = officePhoneNumber; set(value) { officePhoneNumber = value }
var RegisterAdditionalDataRequest.mailingAddress: String? get() = correspondence; set(value) { correspondence = value }

var PreviewRegisterReksadanaModel.birthPlace: String? get() = placeOfBirth; set(value) { placeOfBirth = value }
var PreviewRegisterReksadanaModel.birthDate: String? get() = dateOfBirth; set(value) { dateOfBirth = value }
var PreviewRegisterReksadanaModel.occupation: String? get() = job; set(value) { job = value }
var PreviewRegisterReksadanaModel.incomeSource: String? get() = sourceIncome; set(value) { sourceIncome = value }
var PreviewRegisterReksadanaModel.investmentObjective: String? get() = investmentObjectives; set(value) { investmentObjectives = value }
val PreviewRegisterReksadanaModel.ktpId: String? get() = ktpNumber
val PreviewRegisterReksadanaModel.sourceOfIncome: String? get() = sourceIncome
val PreviewRegisterReksadanaModel.postalCode: String? get() = officePostalCode
