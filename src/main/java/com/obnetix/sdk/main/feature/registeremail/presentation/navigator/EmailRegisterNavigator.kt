/*
 * Declares the two screen transitions the email registration flow can request.
 */
package com.obnetix.sdk.main.feature.registeremail.presentation.navigator

interface EmailRegisterNavigator {
    fun navigateToVerifyEmail()
    fun navigateToChangeEmail(email: String? = null, sourcePage: String? = null)
}
