package common

import com.google.gson.annotations.SerializedName

/** The body of an identity or tax card reading: the card's photo in Base64. */
class OcrRequest(@SerializedName("image") val image: String? = null)
