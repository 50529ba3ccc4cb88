// Stand-in for the app's mutual-fund and SBN registration analytics events (the analytics service
// can't be had here): the events are kept by the in-memory MoEngageTracking instead of being sent.
package id.melsano.tracking

import app.AnalyticsManager

fun eventRegisterMelsanoReksadanaAdditionalData(vararg properties: Pair<String, Any>) = track("register melsano reksadana additional data", properties)

fun eventRegisterMelsanoReksadanaAnnualIncome(vararg properties: Pair<String, Any>) = track("register melsano reksadana annual income", properties)

fun eventRegisterMelsanoReksadanaEducation(vararg properties: Pair<String, Any>) = track("register melsano reksadana education", properties)

fun eventRegisterMelsanoReksadanaIncomeSource(vararg properties: Pair<String, Any>) = track("register melsano reksadana income source", properties)

fun eventRegisterMelsanoReksadanaInvestmentPurpose(vararg properties: Pair<String, Any>) = track("register melsano reksadana investment purpose", properties)

fun eventRegisterMelsanoReksadanaMaritalStatus(vararg properties: Pair<String, Any>) = track("register melsano reksadana marital status", properties)

fun eventRegisterMelsanoReksadanaOccupation(vararg properties: Pair<String, Any>) = track("register melsano reksadana occupation", properties)

fun eventRegisterMelsanoReksadanaReligion(vararg properties: Pair<String, Any>) = track("register melsano reksadana religion", properties)

fun eventRegisterMelsanoReksadanaSelfie(vararg properties: Pair<String, Any>) = track("register melsano reksadana selfie", properties)

fun eventRegisterMelsanoReksadanaSignature(vararg properties: Pair<String, Any>) = track("register melsano reksadana signature", properties)

fun eventRegisterInvestreeeSBNFillingAdditional(vararg properties: Pair<String, Any>) = track("register sbn filling additional", properties)

private fun track(event: String, properties: Array<out Pair<String, Any>>) =
    AnalyticsManager.instance.moEngageTracking.trackEvent(event, *properties)
