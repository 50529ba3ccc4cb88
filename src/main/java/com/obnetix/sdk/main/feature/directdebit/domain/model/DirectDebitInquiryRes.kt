/*
 * Holds the inquiry result, with dormancy flags and limits as Long; the untyped map defaults to
 * null.
 */
package com.obnetix.sdk.main.feature.directdebit.domain.model

data class DirectDebitInquiryRes(
    val beneficiaryName: String?,
    val isReceiverDormant: Boolean?,
    val isSenderDormant: Boolean?,
    val limitLeft: Long?,
    val maxDailyLimit: Long?,
    val bifastInquiryData: Map<String, Any>? = null
)
