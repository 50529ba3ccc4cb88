package id.melsano.data.request

import com.google.gson.annotations.SerializedName

/** The six-digit PIN sent to create or check the lender's PIN. */
data class PinRequest(@SerializedName("pin") val pin: String)
