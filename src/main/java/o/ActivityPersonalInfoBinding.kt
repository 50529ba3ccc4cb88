/*
 * Gives PersonalInfoBinding's generic member names readable names through a type alias and
 * extension properties. Each property is a getter with no backing field: on every access it
 * returns the view its target member holds, and it never copies a view or looks one up again.
 * Several views carry two names, so a change made under one name shows under the other.
 */
package o

/**
 * The APU-PPT summary's views: PersonalInfoActivity.createBinding builds PersonalInfoBinding (the
 * shrunk binding of activity_personal_info) under this name; these name its views the way the
 * screen and its handlers (id/melsano/ui/apuppt/summarize) call them.
 */
typealias ActivityPersonalInfoBinding = PersonalInfoBinding

/**
 * The first group uses names in the layout's id style, and the second group uses descriptive ones;
 * both resolve to the same PersonalInfoBinding members.
 */
val PersonalInfoBinding.appBar get() = actionRow
/**
 * btnSave here and submitButton below both read actionButton, so both names refer to the same
 * button.
 */
val PersonalInfoBinding.btnSave get() = actionButton
val PersonalInfoBinding.checkboxAggrement get() = checkBox1
val PersonalInfoBinding.checkboxAggrement2 get() = checkBox2
val PersonalInfoBinding.imvInvestmentBackground get() = icon2
val PersonalInfoBinding.imvPersonalAddress get() = icon4
val PersonalInfoBinding.imvPersonalProfile get() = icon5
val PersonalInfoBinding.imvViewPersonal get() = icon6
val PersonalInfoBinding.labelNpwp get() = text1
val PersonalInfoBinding.lyCityDomicile get() = row2
val PersonalInfoBinding.lyCityKtp get() = row3
val PersonalInfoBinding.lyInvestmentBackground get() = row4
val PersonalInfoBinding.lyPersonalAddress get() = row5
val PersonalInfoBinding.lyPersonalInformation get() = row6
val PersonalInfoBinding.lyPersonalProfile get() = row7
val PersonalInfoBinding.textInvestmentObjectives get() = text2
val PersonalInfoBinding.textNik get() = text3
/**
 * tvIdCard and identityNumberView both read text18, so they refer to one TextView.
 */
val PersonalInfoBinding.tvIdCard get() = text18
val PersonalInfoBinding.tvNik get() = text13

val PersonalInfoBinding.submitButton get() = actionButton
val PersonalInfoBinding.npwpBorderView get() = dividerView
val PersonalInfoBinding.npwpContainerView get() = row1
val PersonalInfoBinding.ektpImageView get() = icon1
val PersonalInfoBinding.npwpImageView get() = icon3
val PersonalInfoBinding.npwpTextView get() = text4
val PersonalInfoBinding.incomeLevelView get() = text5
val PersonalInfoBinding.dobView get() = text6
val PersonalInfoBinding.pobView get() = text7
val PersonalInfoBinding.domicileAreaView get() = text8
val PersonalInfoBinding.identityAreaView get() = text9
val PersonalInfoBinding.fieldOfWorkView get() = text10
val PersonalInfoBinding.domicileAddressView get() = text11
val PersonalInfoBinding.identityAddressView get() = text17
val PersonalInfoBinding.genderView get() = text12
val PersonalInfoBinding.identityNumberView get() = text18
val PersonalInfoBinding.investmentObjectiveView get() = text19
val PersonalInfoBinding.lastEducationView get() = text20
val PersonalInfoBinding.maritalStatusView get() = text21
val PersonalInfoBinding.taxNumberView get() = text14
val PersonalInfoBinding.occupationView get() = text15
val PersonalInfoBinding.phoneNumberView get() = text22
val PersonalInfoBinding.domicilePostalCodeView get() = text23
/**
 * identityPostalCodeView reads loanDetail rather than a numbered text member, so its type is
 * whatever type loanDetail has.
 */
val PersonalInfoBinding.identityPostalCodeView get() = loanDetail
val PersonalInfoBinding.religionView get() = text16
val PersonalInfoBinding.incomeSourceView get() = text24
