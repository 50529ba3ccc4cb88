/*
 * Defers resolving the OtpNavigator from the component's Koin scope until the function is invoked,
 * using the stored qualifier and parameters.
 */
package com.obnetix.sdk.main.feature.otp.presentation.activity

import android.content.ComponentCallbacks
import com.obnetix.sdk.main.feature.otp.presentation.navigator.OtpNavigator
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

@OptIn(KoinInternalApi::class)
internal class OtpNavigatorProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> OtpNavigator {
    /**
     * Runs the scope lookup on every call, so a caller caching the result must wrap it, for
     * instance in lazy.
     */
    override fun invoke(): OtpNavigator = callbacks.getKoinScope().get(
        OtpNavigator::class.java.kotlin,
        qualifier,
        parameters
    )
}
