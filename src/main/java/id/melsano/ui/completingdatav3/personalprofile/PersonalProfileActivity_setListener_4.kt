package id.melsano.ui.completingdatav3.personalprofile

import app.NoArgLambda
import app.PersonalProfileActivity
import o.PersonalProfileSubmitter
import app.UnitValue
import app.ViewModelScopes
import id.melsano.core.utils.textToString
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.BuildersKt
import app.payment.PersonalProfile

class `PersonalProfileActivity$setListener$4`(
    @JvmField val activity: PersonalProfileActivity
) : Lambda<Any?>(0), NoArgLambda {

    override fun invoke(): Any? {
        submitProfile()
        return UnitValue.INSTANCE
    }

    /**
     * Builds a new profile from the current form state and replaces the loaded one. Arguments are
     * positional, so their order must match the constructor. Any dropdown never picked, or an
     * address form never set, contributes null.
     */
    fun submitProfile() {
        activity.personalProfile = PersonalProfile(
            activity.dateOfBirth,
            activity.viewBinding.etDomicileFulladdress.textToString(),
            activity.domicileForm?.subDistrictId,
            activity.domicileForm?.cityId,
            activity.domicileForm?.city,
            activity.domicileForm?.provinceId,
            activity.domicileForm?.districtId,
            activity.selectedWorkfield?.id,
            activity.viewBinding.etKtpFulladdress.textToString(),
            activity.ktpForm?.subDistrictId,
            activity.ktpForm?.cityId,
            activity.ktpForm?.city,
            activity.ktpForm?.provinceId,
            activity.ktpForm?.districtId,
            activity.selectedEducation?.id,
            activity.selectedOccupation?.id,
            activity.viewBinding.etPlaceOfBirth.textToString(),
            activity.selectedReligion?.id,
            activity.viewBinding.cbSameAddress.isChecked,
            activity.domicileForm?.postalCode,
            activity.ktpForm?.postalCode,
            activity.selectedMaritalStatus?.id,
            activity.selectedGender?.gender?.value
        )
        val personalProfile = activity.personalProfile
        if (personalProfile != null) {
            // When isSameAddress is set, postal codes are taken from the text fields instead of
            // the address forms. A checked box copies the KTP code into the domicile.
            if (activity.isSameAddress) {
                personalProfile.ktpPostalCode = activity.viewBinding.etKtpPostalCode.textToString()
                personalProfile.domicilePostalCode = if (activity.viewBinding.cbSameAddress.isChecked) {
                    personalProfile.ktpPostalCode
                } else {
                    activity.viewBinding.etDomicilePostalCode.textToString()
                }
            }
            // Same address: the domicile copies the KTP address
            if (activity.viewBinding.cbSameAddress.isChecked) {
                personalProfile.domicileCity = personalProfile.ktpCity
                personalProfile.domicileFullAddress = personalProfile.ktpFullAddress
                personalProfile.domicileSubDistrictId = personalProfile.ktpSubDistrictId
                personalProfile.domicileProvinceId = personalProfile.ktpProvinceId
                personalProfile.domicileCityId = personalProfile.ktpCityId
                personalProfile.domicileDistrictId = personalProfile.ktpDistrictId
                // This step runs after the postal-code step, so a checked box always ends with the
                // domicile equal to the KTP address, postal code included.
                personalProfile.domicilePostalCode = personalProfile.ktpPostalCode
            }
            // The profile just built and adjusted above is the object handed to the submitter.
            val viewModel = activity.viewModel
            BuildersKt.asInterface(ViewModelScopes.of(viewModel), null, null,
                PersonalProfileSubmitter(viewModel, personalProfile, null), 3)
        }
    }
}
