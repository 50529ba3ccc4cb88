/*
 * Holds everything Koin's getViewModelFactory needs and builds the factory only when invoked. It
 * can therefore serve as a deferred factory source next to a ViewModelStore provider.
 */
package com.obnetix.sdk.main.feature.otp.presentation.activity

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.obnetix.sdk.main.feature.otp.presentation.viewmodel.ChangePhoneViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModelFactory
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

/** Produces the factory that creates [ChangePhoneViewModel] from the given Koin scope. */
@OptIn(KoinInternalApi::class)
internal class ChangePhoneViewModelProvider(
    private val owner: ViewModelStoreOwner,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
    private val scope: Scope,
) : () -> ViewModelProvider.Factory {
    /**
     * Unlike the component-based providers in this package, the lookup uses the scope passed in
     * explicitly rather than one taken from a component. The owner supplies the ViewModel store
     * context.
     */
    override fun invoke(): ViewModelProvider.Factory = getViewModelFactory(
        owner,
        ChangePhoneViewModel::class.java.kotlin,
        qualifier,
        parameters,
        null,
        scope
    )
}
