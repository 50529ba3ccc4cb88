/*
 * One titled consent section whose text is a list of strings.
 */
package com.obnetix.sdk.main.feature.login.data.source.model.response

import androidx.annotation.Keep

@Keep
internal data class ConsentBodyResDTO(
    val textContent: ArrayList<String>,
    val title: String,
)
