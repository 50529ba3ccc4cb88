package id.melsano.ui.completingdatav3.personalprofile

import app.OneArgLambda
import app.PersonalProfileActivity
import app.`PersonalProfileViewModel$2`
import app.`PersonalProfileViewModel$3`
import app.`PersonalProfileViewModel$4`
import app.`PersonalProfileViewModel$5`
import app.`PersonalProfileViewModel$6`
import app.UnitValue
import app.ViewModelScopes
import id.melsano.core.utils.convertDate
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.BuildersKt
import app.payment.AddressForm
import app.payment.PersonalProfile

class `PersonalProfileActivity$observeData$1$9`(
    @JvmField val activity: PersonalProfileActivity
) : Lambda<Any?>(1), OneArgLambda {

    override fun invoke(p1: Any?): Any? {
        invoke(p1 as PersonalProfile)
        return UnitValue.INSTANCE
    }

    /**
     * Fills the form from a loaded profile and seeds dateOfBirth, domicileForm and ktpForm, which
     * the save action reads back when it builds the new profile.
     */
    fun invoke(profile: PersonalProfile) {
        // The dropdown observers read this field when their options arrive in order to preselect
        // saved ids, so it is assigned before anything else.
        activity.personalProfile = profile
        val binding = activity.viewBinding
        val personalProfile = activity.personalProfile
        if (personalProfile != null) {
            binding.etPlaceOfBirth.setText(personalProfile.placeOfBirth)
            // The field shows the converted date, while the unconverted value kept in
            // activity.dateOfBirth is what gets submitted.
            binding.etDateOfBirth.setText(personalProfile.dateOfBirth.convertDate())
            binding.etDomicileFulladdress.setText(personalProfile.domicileFullAddress)
            binding.etDomicileCity.setText(personalProfile.domicileCity)
            binding.etDomicilePostalCode.setText(personalProfile.domicilePostalCode)
            binding.etKtpFulladdress.setText(personalProfile.ktpFullAddress)
            binding.etKtpCity.setText(personalProfile.ktpCity)
            binding.etKtpPostalCode.setText(personalProfile.ktpPostalCode)
            // A null sameWithIdentity leaves the box unchecked.
            binding.cbSameAddress.isChecked = personalProfile.sameWithIdentity == true
            // A missing KTP number is passed on as an empty string.
            activity.viewModel.setKtpNumber(personalProfile.ktpNumber ?: "")
            activity.dateOfBirth = personalProfile.dateOfBirth
            // The argument order is city, provinceId, cityId, postalCode, subDistrictId,
            // districtId. The full address is not held here; it stays in the text field.
            activity.domicileForm = AddressForm(
                personalProfile.domicileCity,
                personalProfile.domicileProvinceId,
                personalProfile.domicileCityId,
                personalProfile.domicilePostalCode,
                personalProfile.domicileSubDistrictId,
                personalProfile.domicileDistrictId
            )
            activity.ktpForm = AddressForm(
                personalProfile.ktpCity,
                personalProfile.ktpProvinceId,
                personalProfile.ktpCityId,
                personalProfile.ktpPostalCode,
                personalProfile.ktpSubDistrictId,
                personalProfile.ktpDistrictId
            )
        }
        // These five calls run unconditionally, after the form is filled, in the order 2, 4, 5, 6,
        // 3.
        val viewModel = activity.viewModel
        BuildersKt.asInterface(ViewModelScopes.of(viewModel), null, null, `PersonalProfileViewModel$2`(viewModel, null), 3)
        BuildersKt.asInterface(ViewModelScopes.of(viewModel), null, null, `PersonalProfileViewModel$4`(viewModel, null), 3)
        BuildersKt.asInterface(ViewModelScopes.of(viewModel), null, null, `PersonalProfileViewModel$5`(viewModel, null), 3)
        BuildersKt.asInterface(ViewModelScopes.of(viewModel), null, null, `PersonalProfileViewModel$6`(viewModel, null), 3)
        BuildersKt.asInterface(ViewModelScopes.of(viewModel), null, null, `PersonalProfileViewModel$3`(viewModel, null), 3)
    }
}
