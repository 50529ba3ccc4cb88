/*
 * Returns the ViewModelStore that the given invalidateMenu object supplies through
 * getViewModelStore.
 */
package com.obnetix.sdk.main.feature.pinscreen.presentation.activity

import androidx.lifecycle.ViewModelStore
import o.invalidateMenu

internal val PinChangeViewModelStoreProvider: (
    invalidateMenu
) -> ViewModelStore = { thisRef -> thisRef.getViewModelStore()
}
