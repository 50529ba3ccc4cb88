/*
 * Holds the username, password and remember-me choice entered on login.
 */
package com.obnetix.sdk.main.feature.login.presentation.model

data class LoginReqUI(
    val username: String,
    val password: String,
    val isRememberMe: Boolean
)
