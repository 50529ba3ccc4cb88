/*
 * Carries an e-statement PDF link, read from the JSON key gcsUrl.
 */
package com.obnetix.sdk.main.feature.mutation.data.source.remote.api.dto

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class EstatementPDFLinkDTO(
    @SerializedName("gcsUrl")val link: String
)
