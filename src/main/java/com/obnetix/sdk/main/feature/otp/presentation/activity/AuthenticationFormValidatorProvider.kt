/*
 * Resolves an AuthenticationFormValidator from the Koin scope of the given component, packaged as
 * a function so the lookup can be deferred, for example behind a lazy delegate.
 */
package com.obnetix.sdk.main.feature.otp.presentation.activity

import android.content.ComponentCallbacks
import com.obnetix.sdk.main.validation.AuthenticationFormValidator
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

@OptIn(KoinInternalApi::class)
internal class AuthenticationFormValidatorProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : () -> AuthenticationFormValidator {
    /**
     * Each invoke repeats the lookup with the stored qualifier and parameters. Whether the same
     * instance comes back depends on how the validator is defined in Koin.
     */
    override fun invoke(): AuthenticationFormValidator = callbacks.getKoinScope().get(
        AuthenticationFormValidator::class.java.kotlin,
        qualifier,
        parameters
    )
}
