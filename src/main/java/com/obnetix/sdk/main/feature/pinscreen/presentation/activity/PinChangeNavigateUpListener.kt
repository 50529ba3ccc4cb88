/*
 * Adapts a () -> Boolean lambda into AppBarConfiguration's navigate-up callback; onNavigateUp runs
 * the lambda, and equality and hashing both follow that lambda.
 */
package com.obnetix.sdk.main.feature.pinscreen.presentation.activity

import androidx.navigation.ui.AppBarConfiguration
import kotlin.jvm.internal.FunctionAdapter

internal class PinChangeNavigateUpListener(
    private val function: () -> Boolean
) : AppBarConfiguration.OnNavigateUpListener, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    // Two listeners are equal when they wrap the same function
    override fun equals(other: Any?): Boolean =
        if (other is AppBarConfiguration.OnNavigateUpListener && other is FunctionAdapter) {
            // No class check is made, so any FunctionAdapter listener wrapping an equal function,
            // such as PinSettingNavigateUpListener, counts as equal.
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    override fun onNavigateUp() = function()
}
