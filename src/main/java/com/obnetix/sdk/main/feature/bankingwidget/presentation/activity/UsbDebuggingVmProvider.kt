/*
 * Defers resolving the banking widget view model until invoke, then asks the component's Koin
 * instance, passing the optional qualifier and parameters.
 */
package com.obnetix.sdk.main.feature.bankingwidget.presentation.activity

import android.content.ComponentCallbacks
import com.obnetix.sdk.main.feature.bankingwidget.presentation.BankingWidgetVM
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/** Resolves [BankingWidgetVM] from Koin on behalf of the given component. */
class UsbDebuggingVmProvider(
    private val callbacks: ComponentCallbacks, private val qualifier: Qualifier?, private val parameters: ParametersDefinition?
) : Function0<BankingWidgetVM> {
    /**
     * A new get runs on every call, so whether callers share one view model depends on how the
     * Koin module defines it.
     */
    override fun invoke(): BankingWidgetVM = callbacks.getKoin().get<BankingWidgetVM>(qualifier, parameters)
}
