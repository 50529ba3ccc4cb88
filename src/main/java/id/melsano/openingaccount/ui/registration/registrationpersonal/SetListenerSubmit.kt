/*
 * Builds a personal data request from the activity's userInfo and launches submitPersonalData on
 * the view model's scope, so invoke returns without waiting for the result.
 */
package id.melsano.openingaccount.ui.registration.registrationpersonal

import android.util.Base64
import id.melsano.core.utils.encodeBase64
import id.melsano.core.utils.getCapturedPhotoBitmap
import kotlinx.coroutines.launch
import o.ImageField
import o.PersonalDataRequest
import o.RegistrationPersonalActivity
import o.UriPaths
import o.ViewModelScopes

class SetListenerSubmit(private val activity: RegistrationPersonalActivity) : () -> Unit {
    override fun invoke() {
        submit()
    }

    private fun submit() {
        activity.viewModel.apply {
            // A base64 photo is sent re-encoded from the captured bitmap, any other as stored
            val encodedPhoto = activity.userInfo.run {
                if (photoType == "base64") {
                    // A null photoPath gives a null path, which orEmpty turns into an empty string
                    // before the bitmap is read.
                    val path = photoPath?.let { UriPaths.parsePath(it, "parse(this)") }
                    path.orEmpty().getCapturedPhotoBitmap().encodeBase64(Base64.NO_WRAP)
                } else {
                    photoPath
                }
            }

            // A missing photoType is sent as url; with a base64 type the value is the re-encoded
            // bitmap, otherwise the raw photoPath.
            val photo = ImageField(activity.userInfo.photoType ?: "url", encodedPhoto)
            // The identity card field uses photoFileName as its type and photoBase64 as its
            // content, falling back to url when the name is null.
            val identityCard = ImageField(activity.userInfo.photoFileName ?: "url", activity.userInfo.photoBase64)

            with(activity.userInfo) {
                // Arguments are positional, so their order must match the PersonalDataRequest
                // constructor.
                PersonalDataRequest(
                    name,
                    age,
                    email,
                    phone,
                    birthYear,
                    address,
                    city,
                    province,
                    postalCode,
                    gender,
                    photo,
                    identityCard,
                    maritalStatus,
                    occupationId,
                    occupation
                ).let { request ->
                    ViewModelScopes.scopeOf(this@apply).launch { this@apply.submitPersonalData(request) }
                }
            }
        }
    }
}
