/*
 * Provides WidgetBottomSheetDirector through a no-argument function. Each invoke reads a scope
 * from thisInject and requests WidgetBottomSheetDirector::class from it with write, passing the
 * stored qualifier and parameter supplier.
 */
package com.obnetix.sdk.main.feature.bankingwidget.presentation.component

import com.obnetix.sdk.main.feature.bankingwidget.presentation.bottomsheet.WidgetBottomSheetDirector
import o.hoverable
import o.verticalScroll
import o.`verticalScroll$default`

internal class InjectWidgetBottomSheetDirector(
    val thisInject: verticalScroll,
    val qualifier: hoverable?,
    val parameters: (() -> Any?)?
) : () -> Any? {
    override fun invoke(): Any? = thisInject.let {
        // Scope components resolve from their own scope, anything else from the root scope
        val scope = when (it) {
            is `verticalScroll$default` -> it.read()
            else -> it.koin.asInterface.read
        }
        // The parameters supplier is passed to write as the function itself and is never called
        // here.
        scope.write(
            parameters,
            WidgetBottomSheetDirector::class,
            qualifier
        )
    }
}
