/*
 * Declares the store the environment changer reads and writes: a mutable envState flag, a
 * getIsFromAmarQa check, and client credential setters.
 */
package com.obnetix.sdk.main.feature.envchanger.domain

import com.obnetix.sdk.main.domain.model.ObnetixSecretData

internal interface EnvChangerRepository {
    var envState: Boolean

    fun getIsFromAmarQa(): Boolean

    fun setClientEnvironment(secretdata: ObnetixSecretData? = null)
    fun setClientId(id: String)
    fun setClientSecret(secret: String)
    fun setWidgetKey(widgetKey: String)
}
