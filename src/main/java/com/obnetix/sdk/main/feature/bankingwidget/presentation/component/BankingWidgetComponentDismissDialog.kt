/*
 * Dismisses the given dialog when invoked and does nothing when it is null.
 */
package com.obnetix.sdk.main.feature.bankingwidget.presentation.component

import android.app.Dialog

internal object BankingWidgetComponentDismissDialog : (Dialog?) -> Unit {
    override fun invoke(it: Dialog?) {
        it?.dismiss()
    }
}
