/*
 * Wraps a Koin lookup in a Function0, so resolving the banking widget view model can wait until
 * invoke and use the component's Koin with an optional qualifier and parameters.
 */
package com.obnetix.sdk.main.feature.bankingwidget.presentation

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/** Resolves [BankingWidgetVM] from Koin on behalf of the given component. */
class RootDetectedVmProvider(
    private val callbacks: ComponentCallbacks, private val qualifier: Qualifier?, private val parameters: ParametersDefinition?
) : Function0<BankingWidgetVM> {
    /**
     * Each call does a new Koin get, so whether callers share one instance depends on how the
     * module defines it.
     */
    override fun invoke(): BankingWidgetVM = callbacks.getKoin().get<BankingWidgetVM>(qualifier, parameters)
}
