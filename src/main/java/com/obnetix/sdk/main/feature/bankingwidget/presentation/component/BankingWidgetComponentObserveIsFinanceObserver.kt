/*
 * Observes values of type T, ignores null values, and casts every non-null value to Boolean, so
 * any other type throws.
 */
package com.obnetix.sdk.main.feature.bankingwidget.presentation.component

import androidx.lifecycle.Observer

internal class BankingWidgetComponentObserveIsFinanceObserver<T> : Observer<T> {
    override fun onChanged(t: T) {
        t?.let {
            if (t as Boolean) {
            }
        }
    }
}
