/*
 * Function object with no arguments that fetches an AuthenticationFormValidator each time it is
 * invoked; it also implements platformScrollConfig.
 */
package com.obnetix.sdk.main.feature.register.presentation.activity

import android.content.ComponentCallbacks
import com.obnetix.sdk.main.validation.AuthenticationFormValidator
import kotlin.jvm.internal.Lambda
import o.hoverable
import o.platformScrollConfig
import o.read

// Lazily resolves the AuthenticationFormValidator dependency from the scope of the given component.
class AuthenticationFormValidatorProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: hoverable?,
    private val parameters: platformScrollConfig?,
) : Lambda<Any?>(0), platformScrollConfig {
    /**
     * Each call gets an object from read.asBinder for the held component and asks it for the
     * validator class, passing the stored parameters and qualifier, either of which may be null.
     */
    override operator fun invoke(): Any? {
        return read.asBinder(callbacks)
            .write(parameters, AuthenticationFormValidator::class, qualifier)
    }
}
