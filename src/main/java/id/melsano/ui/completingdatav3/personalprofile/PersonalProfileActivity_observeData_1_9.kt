/*
 * Fills the form from a loaded PersonalProfile. It stores the profile on the activity, copies text
 * values into the fields, sets the same-address box and hands the KTP number to the view model. It
 * then rebuilds the domicile and KTP AddressForm objects that submitProfile later reads ids from,
 * and only after that asks the view model to load the drop-down options. The option observers
 * preselect saved ids from activity.personalProfile, which this method sets first.
 */
package id.melsano.ui.completingdatav3.personalprofile

import app.PersonalProfileActivity
import id.melsano.core.utils.convertDate
import kotlin.jvm.internal.Lambda
import app.payment.AddressForm
import app.payment.PersonalProfile

class `PersonalProfileActivity$observeData$1$9`(
    @JvmField val activity: PersonalProfileActivity
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        invoke(p1 as PersonalProfile)
        return Unit
    }

    fun invoke(profile: PersonalProfile) {
        activity.personalProfile = profile
        val binding = activity.viewBinding
        val personalProfile = activity.personalProfile
        if (personalProfile != null) {
            binding.etPlaceOfBirth.setText(personalProfile.placeOfBirth)
            // The date is shown through convertDate but kept raw in activity.dateOfBirth, the
            // value that submitProfile sends.
            binding.etDateOfBirth.setText(personalProfile.dateOfBirth.convertDate())
            binding.etDomicileFulladdress.setText(personalProfile.domicileAddress)
            binding.etDomicileCity.setText(personalProfile.domicileArea)
            binding.etDomicilePostalCode.setText(personalProfile.domicilePostalCode)
            binding.etKtpFulladdress.setText(personalProfile.identityAddress)
            binding.etKtpCity.setText(personalProfile.identityArea)
            binding.etKtpPostalCode.setText(personalProfile.identityPostalCode)
            // A null sameWithIdentity leaves the box unchecked.
            binding.cbSameAddress.isChecked = personalProfile.sameWithIdentity == true
            activity.viewModel.setKtpNumber(personalProfile.ktpNumber ?: "")
            activity.dateOfBirth = personalProfile.dateOfBirth
            // The argument order is area, cityId, districtId, postalCode, provinceId,
            // subDistrictId. The full address is not held here; it stays in the text field.
            activity.domicileForm = AddressForm(
                personalProfile.domicileArea,
                personalProfile.domicileCity,
                personalProfile.domicileDistrict,
                personalProfile.domicilePostalCode,
                personalProfile.domicileProvince,
                personalProfile.domicileSubDistrict
            )
            // The KTP form takes the identity fields in the same argument order as the domicile
            // form above.
            activity.ktpForm = AddressForm(
                personalProfile.identityArea,
                personalProfile.identityCity,
                personalProfile.identityDistrict,
                personalProfile.identityPostalCode,
                personalProfile.identityProvince,
                personalProfile.identitySubDistrict
            )
        }
        // The drop-downs' options load unconditionally, after the form is filled.
        activity.viewModel.loadDropdowns()
    }
}
