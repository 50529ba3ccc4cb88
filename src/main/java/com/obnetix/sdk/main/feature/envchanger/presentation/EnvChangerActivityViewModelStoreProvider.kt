/*
 * Exposes the ViewModelStore of the wrapped invalidateMenu object, read again on each invoke.
 */
package com.obnetix.sdk.main.feature.envchanger.presentation

import androidx.lifecycle.ViewModelStore

import o.invalidateMenu

internal class EnvChangerActivityViewModelStoreProvider(private val thisViewModels: invalidateMenu) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return thisViewModels.viewModelStore
    }
}
