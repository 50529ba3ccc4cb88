/*
 * Defers resolving the widget navigator until invoke, then asks the Koin instance reachable from
 * the given component, passing the optional qualifier and parameters.
 */
package com.obnetix.sdk.main.feature.bankingwidget.presentation.activity

import android.content.ComponentCallbacks
import com.obnetix.sdk.main.feature.bankingwidget.presentation.navigator.WidgetNavigator
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/** Resolves [WidgetNavigator] from Koin on behalf of the given component. */
class UsbDebuggingNavigatorProvider(
    private val callbacks: ComponentCallbacks, private val qualifier: Qualifier?, private val parameters: ParametersDefinition?
) : Function0<WidgetNavigator> {
    /**
     * A new get runs on every call, so whether callers share one navigator depends on how the Koin
     * module defines it.
     */
    override fun invoke(): WidgetNavigator = callbacks.getKoin().get<WidgetNavigator>(qualifier, parameters)
}
