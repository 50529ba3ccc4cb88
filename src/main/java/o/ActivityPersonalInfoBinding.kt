package o

import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/**
 * The APU-PPT summary's views (written from PersonalInfoActivity.createBinding, which passes them in
 * this order); the summary's handlers (id/melsano/ui/apuppt/summarize) name them by what they show.
 */
class ActivityPersonalInfoBinding(
    private val rootView: ConstraintLayout, val appBar: AppBarBinding, val borderNpwp: View, val btnSave: Button,
    val checkboxAggrement: CheckBox, val checkboxAggrement2: CheckBox, val containerNpwp: LinearLayout,
    val imvEktp: ImageView, val imvInvestmentBackground: ImageView, val imvNpwp: ImageView,
    val imvPersonalAddress: ImageView, val imvPersonalProfile: ImageView, val imvViewPersonal: ImageView,
    val labelNpwp: TextView, val lyCityDomicile: LinearLayout, val lyCityKtp: LinearLayout,
    val lyInvestmentBackground: LinearLayout, val lyPersonalAddress: LinearLayout,
    val lyPersonalInformation: LinearLayout, val lyPersonalProfile: LinearLayout,
    val textInvestmentObjectives: TextView, val textNik: TextView, val textNpwp: TextView,
    val tvAnnualIncome: TextView, val tvBirthDate: TextView, val tvBirthPlace: TextView,
    val tvCityDomicile: TextView, val tvCityKtp: TextView, val tvFieldOfWork: TextView,
    val tvFullAddressDomicile: TextView, val tvFullAddressKtp: TextView, val tvGender: TextView,
    val tvIdCard: TextView, val tvInvestmentObjectives: TextView, val tvLastEducation: TextView,
    val tvMaritalStatus: TextView, val tvNik: TextView, val tvNpwp: TextView, val tvOccupation: TextView,
    val tvPhoneNumber: TextView, val tvPostalCodeDomicile: TextView, val tvPostalCodeKtp: TextView,
    val tvReligion: TextView, val tvSourceOfIncome: TextView
) : ViewBinding {
    override fun getRoot(): View = rootView

    val submitButton get() = btnSave
    val identityNumberView get() = tvIdCard
    val taxNumberView get() = tvNpwp
    val pobView get() = tvBirthPlace
    val dobView get() = tvBirthDate
    val religionView get() = tvReligion
    val lastEducationView get() = tvLastEducation
    val maritalStatusView get() = tvMaritalStatus
    val genderView get() = tvGender
    val phoneNumberView get() = tvPhoneNumber
    val occupationView get() = tvOccupation
    val fieldOfWorkView get() = tvFieldOfWork
    val identityAddressView get() = tvFullAddressKtp
    val identityAreaView get() = tvCityKtp
    val identityPostalCodeView get() = tvPostalCodeKtp
    val domicileAddressView get() = tvFullAddressDomicile
    val domicileAreaView get() = tvCityDomicile
    val domicilePostalCodeView get() = tvPostalCodeDomicile
    val incomeSourceView get() = tvSourceOfIncome
    val investmentObjectiveView get() = tvInvestmentObjectives
    val incomeLevelView get() = tvAnnualIncome
    val ektpImageView get() = imvEktp
    val npwpImageView get() = imvNpwp
    val npwpContainerView get() = containerNpwp
    val npwpTextView get() = textNpwp
    val npwpBorderView get() = borderNpwp
}
