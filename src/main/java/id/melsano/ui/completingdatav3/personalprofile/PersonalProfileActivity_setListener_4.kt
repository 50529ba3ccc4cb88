/*
 * Builds a PersonalProfile from the form and sends it to the view model. Address ids and areas
 * come from the domicile and KTP AddressForm objects, drop-down choices from the selected items,
 * and free text from the fields; a missing form or selection gives null. Typed postal codes then
 * replace the codes from the forms, and a checked same-address box copies every KTP address value
 * into the domicile before submit.
 */
package id.melsano.ui.completingdatav3.personalprofile

import app.PersonalProfileActivity
import id.melsano.core.utils.textToString
import kotlin.jvm.internal.Lambda
import app.payment.PersonalProfile

class `PersonalProfileActivity$setListener$4`(
    @JvmField val activity: PersonalProfileActivity
) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? {
        submitProfile()
        return Unit
    }

    fun submitProfile() {
        // The constructor takes its values by position, so a reorder would mix up values of the
        // same type, such as the domicile and KTP ids, without any compile error.
        activity.personalProfile = PersonalProfile(
            activity.dateOfBirth,
            activity.viewBinding.etDomicileFulladdress.textToString(),
            activity.domicileForm?.cityId,
            activity.domicileForm?.districtId,
            activity.domicileForm?.postalCode,
            activity.domicileForm?.provinceId,
            activity.domicileForm?.subDistrictId,
            activity.selectedWorkfield?.id,
            activity.viewBinding.etKtpFulladdress.textToString(),
            activity.ktpForm?.cityId,
            activity.ktpForm?.districtId,
            activity.ktpForm?.postalCode,
            activity.ktpForm?.provinceId,
            activity.ktpForm?.subDistrictId,
            activity.selectedEducation?.id,
            activity.selectedOccupation?.id,
            activity.viewBinding.etPlaceOfBirth.textToString(),
            activity.selectedReligion?.id,
            activity.viewBinding.cbSameAddress.isChecked,
            activity.domicileForm?.area,
            activity.ktpForm?.area,
            activity.selectedMaritalStatus?.id,
            activity.selectedGender?.gender?.value
        )
        // The profile is read back from the activity, and the null check only satisfies the
        // property's nullable type.
        val personalProfile = activity.personalProfile
        if (personalProfile != null) {
            // When isPostalCodeTyped is set, postal codes are taken from the text fields instead of
            // the address forms. A checked box copies the KTP code into the domicile.
            if (activity.isPostalCodeTyped) {
                personalProfile.identityPostalCode = activity.viewBinding.etKtpPostalCode.textToString()
                // Example: with the box checked and "12345" in the KTP field, both codes become
                // "12345"; with the box unchecked, the domicile code comes from its own field.
                personalProfile.domicilePostalCode = if (activity.viewBinding.cbSameAddress.isChecked) {
                    personalProfile.identityPostalCode
                } else {
                    activity.viewBinding.etDomicilePostalCode.textToString()
                }
            }
            // Same address: the domicile copies the KTP address
            if (activity.viewBinding.cbSameAddress.isChecked) {
                // This block sets the postal code again, so with the box checked the domicile code
                // always equals the KTP code, whichever source supplied it.
                personalProfile.domicileArea = personalProfile.identityArea
                personalProfile.domicileAddress = personalProfile.identityAddress
                personalProfile.domicileSubDistrict = personalProfile.identitySubDistrict
                personalProfile.domicileProvince = personalProfile.identityProvince
                personalProfile.domicileCity = personalProfile.identityCity
                personalProfile.domicileDistrict = personalProfile.identityDistrict
                personalProfile.domicilePostalCode = personalProfile.identityPostalCode
            }
            activity.viewModel.submit(personalProfile)
        }
    }
}
