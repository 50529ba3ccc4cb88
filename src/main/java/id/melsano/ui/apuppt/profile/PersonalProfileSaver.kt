/*
 * Builds a PersonalProfile from the form's text fields and its selected dropdown and area values,
 * stores it on the activity and submits it through the view model. Any selection left unset
 * becomes a null id. Postal codes are read from their text fields only when the domicile is not
 * kept separate. Ticking same-with-identity then overwrites each domicile field with its KTP
 * counterpart, and the submit coroutine starts only after that.
 */
package id.melsano.ui.apuppt.profile

import androidx.lifecycle.viewModelScope
import app.PersonalProfileActivity
import app.PersonalProfileBinding
import app.payment.PersonalProfile
import id.melsano.core.utils.textToString
import kotlinx.coroutines.launch

class PersonalProfileSaver(
    private val activity: PersonalProfileActivity,
    private val binding: PersonalProfileBinding
) : () -> Unit {
    override fun invoke() {
        // selectedArea feeds the domicile fields and selectedRegion the KTP fields; each city name
        // comes from subdistrictName.
        activity.personalProfile = PersonalProfile(
            birthDate = activity.birthDateText,
            domicileFullAddress = activity.binding.etDomicileFulladdress.textToString(),
            domicileProvinceId = activity.selectedArea?.provinceId,
            domicileCityId = activity.selectedArea?.cityId,
            domicileDistrictName = activity.selectedArea?.districtName,
            domicileSubdistrictId = activity.selectedArea?.subdistrictId,
            domicilePostalCodeId = activity.selectedArea?.postalCodeId,
            workfieldId = activity.selectedWorkfield?.id,
            ktpFullAddress = activity.binding.etKtpFulladdress.textToString(),
            ktpProvinceId = activity.selectedRegion?.provinceId,
            ktpCityId = activity.selectedRegion?.cityId,
            ktpDistrictName = activity.selectedRegion?.districtName,
            ktpSubdistrictId = activity.selectedRegion?.subdistrictId,
            ktpPostalCodeId = activity.selectedRegion?.postalCodeId,
            lastEducationId = activity.selectedEducation?.id,
            occupation = activity.selectedOccupation?.id,
            placeOfBirth = activity.binding.etPlaceOfBirth.textToString(),
            religionId = activity.selectedReligion?.id,
            isDomicileSameWithKtp = activity.binding.cbSameWithIdentity.isChecked,
            domicileCityName = activity.selectedArea?.subdistrictName,
            ktpCityName = activity.selectedRegion?.subdistrictName,
            maritalStatusId = activity.selectedMaritalStatus?.id,
            gender = activity.genderSpinnerState?.gender?.value
        )

        // The profile is read back right after being assigned, so this block works on the object
        // just built.
        activity.personalProfile?.apply {
            if (!activity.isDomicileSeparate) {
                ktpPostalCode = activity.binding.etKtpPostalCode.textToString()
                // When same-with-identity is ticked, the domicile postal code mirrors the KTP code
                // read just above; otherwise it comes from its own field.
                domicilePostalCode = if (activity.binding.cbSameWithIdentity.isChecked) {
                    ktpPostalCode
                } else {
                    activity.binding.etDomicilePostalCode.textToString()
                }
            }

            if (binding.cbSameWithIdentity.isChecked) {
                // This copy runs after the postal-code step, so when the box is ticked the
                // domicile fields always end up equal to the KTP ones.
                domicileFullAddress = ktpFullAddress
                domicileProvinceId = ktpProvinceId
                domicileCityId = ktpCityId
                domicileSubdistrictId = ktpSubdistrictId
                domicilePostalCodeId = ktpPostalCodeId
                domicileDistrictName = ktpDistrictName
                domicileCityName = ktpCityName
                domicileSubdistrictName = ktpSubdistrictName
                domicileVillageName = ktpVillageName
                domicileRtNumber = ktpRtNumber
                domicilePostalCode = ktpPostalCode
            }

            // The submit runs in viewModelScope, so it is cancelled when the view model is cleared
            // rather than when invoke returns.
            activity.viewModel.viewModelScope.launch {
                activity.viewModel.submitPersonalProfile(this@apply)
            }
        }
    }
}
