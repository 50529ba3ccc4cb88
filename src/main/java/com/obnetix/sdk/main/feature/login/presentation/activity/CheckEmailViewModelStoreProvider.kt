/*
 * When invoked, returns the viewModelStore property of the object given at construction.
 */
package com.obnetix.sdk.main.feature.login.presentation.activity

import androidx.lifecycle.ViewModelStore

import o.invalidateMenu

internal class CheckEmailViewModelStoreProvider(private val `$this_viewModels`: invalidateMenu) :
    () -> ViewModelStore {
    /**
     * The property is read again on every call, with no caching here.
     */
    override operator fun invoke(): ViewModelStore = `$this_viewModels`.viewModelStore
}
