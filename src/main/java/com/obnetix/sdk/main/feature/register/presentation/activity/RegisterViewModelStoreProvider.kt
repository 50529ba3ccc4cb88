/*
 * Function object with no arguments that hands back the ViewModelStore of the wrapped owner.
 */
package com.obnetix.sdk.main.feature.register.presentation.activity

import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda
import o.invalidateMenu
import o.platformScrollConfig

class RegisterViewModelStoreProvider(
    private val storeOwner: invalidateMenu,
) : Lambda<ViewModelStore>(0), platformScrollConfig {
    /**
     * Nothing is cached here; each call reads the store from storeOwner again.
     */
    override operator fun invoke(): ViewModelStore = storeOwner.getViewModelStore()
}
