/*
 * Resolves a BankingRepositoryApi only when invoked, since the constructor merely stores its
 * arguments. Each call picks a scope from thisInject and asks it, through write, for that class
 * with the stored qualifier and parameters.
 */
package com.obnetix.sdk.main.feature.bankingwidget.presentation.component

import com.obnetix.sdk.main.domain.BankingRepositoryApi
import o.hoverable
import o.verticalScroll
import o.`verticalScroll$default`

internal class InjectBankingRepositoryApi(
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
        // The result of write is returned untyped as Any?, so callers must cast it.
        scope.write(
            parameters,
            BankingRepositoryApi::class,
            qualifier
        )
    }
}
