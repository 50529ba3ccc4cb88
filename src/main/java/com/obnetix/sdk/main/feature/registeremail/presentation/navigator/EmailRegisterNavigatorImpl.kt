/*
 * Implements the navigator by handing a screen from Screen, plus any extras, to the Context goTo
 * extension.
 */
package com.obnetix.sdk.main.feature.registeremail.presentation.navigator

import android.content.Context
import com.obnetix.sdk.main.presentation.extension.goTo
import com.obnetix.sdk.main.presentation.navigator.Screen

class EmailRegisterNavigatorImpl(
    private val context: Context
) : EmailRegisterNavigator {

    override fun navigateToVerifyEmail() =
        context.goTo(Screen.verifyEmail)

    override fun navigateToChangeEmail(email: String?, sourcePage: String?) =
        context.goTo(Screen.registerEmail) {
            // Changing the email reopens the registerEmail screen; both extras stay null when
            // callers use the interface defaults.
            putExtra("EXTRA_EMAIL", email)
            putExtra("sourcePage", sourcePage)
        }
}
